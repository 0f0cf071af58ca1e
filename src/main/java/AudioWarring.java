/*
 * Loads six sound clips from class resources when constructed and can play one of them by index.
 * Each clip is loaded in its own try block, and run keeps the thread alive until active is
 * cleared.
 */
import java.applet.Applet;
import java.applet.AudioClip;

/**
 * This Thread class will play audio wave files.
 *
 */
public class AudioWarring extends Thread {
	private AudioClip beep;
	private AudioClip danger;
	private AudioClip hurts;
	private AudioClip tulips;
	private AudioClip yahoo;
	private AudioClip sound;
	
	public volatile boolean active;
	
	/**
	 * used to setup wave files.
	 */
	public AudioWarring(){
		// A failed load leaves only that clip's field null, and the later clips still load. Only
		// this first block prints its exception.
		try {
			beep = Applet.newAudioClip(AudioWarring.class.getResource("beep.au"));
		} catch (Exception e1) {
			System.out.println(e1);
		}
		try {
			danger = Applet.newAudioClip(AudioWarring.class.getResource("danger.au"));
		} catch (Exception e) {
		}
		try {
			hurts = Applet.newAudioClip(AudioWarring.class.getResource("that.hurts.au"));
		} catch (Exception e) {
		}
		try {
			tulips = Applet.newAudioClip(AudioWarring.class.getResource("tiptoe.thru.the.tulips.au"));
		} catch (Exception e) {
		}
		try {
			yahoo = Applet.newAudioClip(AudioWarring.class.getResource("yahoo1.au"));
		} catch (Exception e) {
		}
		try {
			sound = Applet.newAudioClip(AudioWarring.class.getResource("sound.wav"));
		} catch (Exception e) {
		}
		
		active = true;
	}
	
	/**
	 * 
	 * @param index - sound to play.
	 */
	private void playSound(int index) {
		// Index 0 plays beep, 1 danger, 2 hurts, 3 tulips, 4 yahoo and 5 sound. Any other index
		// plays nothing.
		switch (index) {
		case 0:
			beep.play();
			return;
		case 1:
			danger.play();
			return;
		case 2:
			hurts.play();
			return;
		case 3:
			tulips.play();
			return;
		case 4:
			yahoo.play();
			return;
		case 5:
			sound.play();
			return;
		default:
			return;
		}
	}
	@Override
	public void run() {
		// The loop ends once another thread sets active to false; volatile makes that write
		// visible here.
		while(active){
			
		}
	}
}
