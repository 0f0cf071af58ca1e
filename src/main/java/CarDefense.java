/*
 * Runs a parking-lot simulation as an applet or a standalone window, with a scanner panel and a
 * lot panel side by side. A background thread loops about 15 times a second: it moves the avatar
 * from the held arrow keys, handles one queued menu event, then repaints both panels. Listeners on
 * the event thread only set volatile flags or queue events, which the loop then reads. The scanner
 * reports its result through scannerPassed or scannerFailed, and setAvatar pushes the chosen
 * avatar into both panels.
 */
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * This class is a simulation of a Biometric car defense system.
 *
 */

public class CarDefense extends JApplet implements Runnable, ActionListener, KeyListener {

	private JMenuBar mBar;
	private JMenu menu;
	private JMenuItem mItem;
	
	private lotPanel parkLot;
	private scannerPanel scanner;
	private JPanel top;
	/**
	 * These sizes are used for the top panel's bounds and for the window size in main.
	 */
	private int width = 545;
	private int height = 365;
	
	

	private Thread CDThread;
	
	private JFrame sltavatar;
	public avatar currentAvatar;

	/**
	 * Vector's methods are synchronized, so actionPerformed can add on the event thread while run
	 * removes on the loop thread.
	 */
	private Vector<ActionEvent> actionQ = new Vector<ActionEvent>();
	
	public ArrayList<avatar> avatars;

	
	public static void main(String[] args) {
		JFrame window = new JFrame("Car Defense System");
		CarDefense applet = new CarDefense();
		// Outside a browser nothing calls init, so main calls it before adding the applet to the
		// frame.
		applet.init();
		window.getContentPane().add("Center", applet);
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.pack();
		window.setSize(applet.width, applet.height);
		window.setResizable(false);
		window.setVisible(true);
		applet.requestFocus();
	}

	/*
	 * init()
	 * Initialisation method that will be called after the applet
	 * is loaded into the browser.
	 */
	public void init() {
		try {
		    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) { }
		CreateGUI(this.getContentPane());
		CDThread = new Thread(this);
		// The thread is started only after CreateGUI, because run uses scanner and parkLot.
		CDThread.start(); // Call back to run()

	}

	public void run() {
		//initialize input
		addKeyListener(this);
		scanner.addMouseListener(scanner);
		scanner.addMouseMotionListener(scanner);

		// With 15 updates a second, upsNS is rint(1e9/15) = 66666667 ns. If a cycle takes 10 ms,
		// sleepTimeMLS gives (66666667 - 10000000) / 1000000 = 56 ms. A cycle longer than about
		// 66.7 ms sleeps 0.
		ThreadTimmer timmer = new ThreadTimmer(15);
		timmer.start();
		while (true) {
			timmer.newCycle();
			processKeys();
			processActions();
			parkLot.repaint();
			scanner.repaint();

			try {
				Thread.sleep(timmer.sleepTimeMLS());
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Each held arrow key moves the avatar 2 px. If its 20x50 box then overlaps the car while not
	 * valid, that step is undone. Once the scanner passes, the avatar may overlap the car. While
	 * failed, nothing moves. Holding left and right together cancels out.
	 */
	private void processKeys() {
		if(!parkLot.failed){
			if(left){
				parkLot.avx-=2;
				if(parkLot.getCarBounds().intersects(new Rectangle(parkLot.avx, parkLot.avy, 20, 50)) && !parkLot.valid){
					parkLot.avx+=2;
				}
			}
			if(up){
				parkLot.avy-=2;
				if(parkLot.getCarBounds().intersects(new Rectangle(parkLot.avx, parkLot.avy, 20, 50)) && !parkLot.valid){
					parkLot.avy+=2;
				}
			}
			if(right){
				parkLot.avx+=2;
				if(parkLot.getCarBounds().intersects(new Rectangle(parkLot.avx, parkLot.avy, 20, 50)) && !parkLot.valid){
					parkLot.avx-=2;
				}
			}
			if(down){
				parkLot.avy+=2;
				if(parkLot.getCarBounds().intersects(new Rectangle(parkLot.avx, parkLot.avy, 20, 50)) && !parkLot.valid){
					parkLot.avy-=2;
				}
			}
		}
	}

	/**
	 * Handles at most one queued event per cycle. Only events from the menu item do anything, and
	 * the Select Avatar frame is built on the event thread; any other event is dropped.
	 */
	private void processActions() {
		ActionEvent action;
		if(actionQ.size() > 0){
			action = actionQ.get(0);
			// The event is removed before it is handled, so it runs only once.
			actionQ.remove(0);
			if(action != null){	//if not null get and run appropriate algorithms
				if(action.getSource().equals(mItem)){
					SwingUtilities.invokeLater(() -> selectAvatar(action));
				}
			}
		}
	}

	/**
	 * Runs on the event thread, so it only queues the event. run() takes it off the queue.
	 */
	public void actionPerformed(ActionEvent action) {
		actionQ.add(action);
		
	}

	/**
	 * These flags are written by the key listener on the event thread and read each cycle by
	 * processKeys.
	 */
	private volatile boolean left;
	private volatile boolean up;
	private volatile boolean right;
	private volatile boolean down;
	
	/**
	 * A held key keeps its flag true, so the avatar moves every cycle until keyReleased clears it.
	 */
	public void keyPressed(KeyEvent key) {
		if(key.getKeyCode() == KeyEvent.VK_LEFT){
			left = true;
		}
		if(key.getKeyCode() == KeyEvent.VK_UP){
			up = true;
		}
		if(key.getKeyCode() == KeyEvent.VK_RIGHT){
			right = true;
		}
		if(key.getKeyCode() == KeyEvent.VK_DOWN){
			down = true;
		}
		
	}
	
	public void keyReleased(KeyEvent key) {
		if(key.getKeyCode() == KeyEvent.VK_LEFT){
			left = false;
		}
		if(key.getKeyCode() == KeyEvent.VK_UP){
			up = false;
		}
		if(key.getKeyCode() == KeyEvent.VK_RIGHT){
			right = false;
		}
		if(key.getKeyCode() == KeyEvent.VK_DOWN){
			down = false;
		}
		
	}

	public void keyTyped(KeyEvent event) {
		
	}
	
	/**
	 * Clearing valid turns collision and the warning zone back on for the new pick. If the frame
	 * is not showing, a new one is built; DISPOSE_ON_CLOSE means a closed frame is replaced rather
	 * than reopened. The panel fills the 400x400 frame less its insets.
	 */
	private void selectAvatar(ActionEvent action) {
		parkLot.valid = false;
		if(sltavatar == null || !sltavatar.isVisible()){
			sltavatar = new JFrame("Select Avatar");
			sltavatar.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			sltavatar.pack();
			sltavatar.setSize(400, 400);
			sltavatar.setLocation(100, 100);
			sltavatar.setLayout(null);
			sltavatar.setResizable(false);
			sltavatar.toFront();
			selectAvatar sAvatar = new selectAvatar(new Rectangle(0, 0, (sltavatar.getBounds().width-(sltavatar.getInsets().right+sltavatar.getInsets().left)), (sltavatar.getBounds().height-(sltavatar.getInsets().bottom+sltavatar.getInsets().top))), this);
			sltavatar.add(sAvatar);
			try{
				sltavatar.setAlwaysOnTop(true);
			} catch (Exception e){
				e.printStackTrace();
			}
			sltavatar.setVisible(true);
		}else{
			sltavatar.toFront();
			sltavatar.setLocation(100, 100);
		}
	}
	/**
	 * Also returns the avatar to 200,50, the same start point lotPanel uses. That point lies
	 * outside the warning zone, so the next paint clears failed. The scanner's lights and its
	 * armed pass are cleared, so the new avatar is scanned afresh.
	 */
	public void setAvatar(avatar nAvatar) {
		currentAvatar = nAvatar;
		parkLot.currentAvatar = currentAvatar;
		scanner.currentAvatar = currentAvatar;
		scanner.green = false;
		scanner.red = false;
		scanner.passed = false;
		parkLot.avx = 200;
		parkLot.avy = 50;
	}
	
	public void scannerFailed(){
		parkLot.scannerFailed();
	}
	
	/**
	 * When valid is set, processKeys skips the car collision check and lotPanel skips the
	 * warning-zone logic.
	 */
	public void scannerPassed(){
		parkLot.valid = true;
	}

	/**
	 * CreateGUI(Container container)
	 * Setup and add GUI components to Container in a separate
	 * method.
	 * @param container
	 */
	public void CreateGUI(Container container) {

		mBar = new JMenuBar();
		menu = new JMenu("Options");
		mItem = new JMenuItem("Select Avatar");
		mItem.addActionListener(this);
		menu.add(mItem);
		mBar.add(menu);
		this.setJMenuBar(mBar);

		// A null layout keeps the setBounds positions. The lot starts at x 273, which is 20 + 232
		// + 21, leaving a gap after the scanner.
		container.setLayout(null);
		top = new JPanel(null);
		top.setBounds(0,0,width,height);
		scanner = new scannerPanel(this);
		scanner.setBorder(BorderFactory.createTitledBorder("Scanner"));
		scanner.setBounds(new Rectangle(this.getInsets().left+20, this.getInsets().top+20, 232, 265));
		top.add(scanner);
		
		parkLot = new lotPanel();
		parkLot.setBounds(new Rectangle(this.getInsets().left+273, this.getInsets().top+20, 232, 265));
		top.add(parkLot);
		
		container.add(top);

		
		//make avatars
		avatars = new ArrayList<avatar>();
		// Each constructor call makes new print and eye objects with their own ids. Jack's fp2
		// print therefore does not compare equal to Terry's, even though both use the same image.
		avatars.add(new avatar("Micah", new voice("voice1.png"), new FingerPrint("fp1.png"), new eye("eyeBrown.png"), new face(false, false, true, false, false)));
		avatars.add(new avatar("Terry", new voice("voice2.png"), new FingerPrint("fp2.png"), new eye("eyeBrown.png"), new face(true, false, true, false, false)));
		avatars.add(new avatar("Ted", new voice("voice3.png"), new FingerPrint("fp3.png"), new eye("eyeGreen.png"), new face(true, true, false, false, true)));
		avatars.add(new avatar("Frank", new voice("voice4.png"), new FingerPrint("fp4.png"), new eye("eyeGray.png"), new face(false, false, false, true, true)));
		avatars.add(new avatar("Jack", new voice("voice3.png"), new FingerPrint("fp2.png"), new eye("eyeBlue.png"), new face(true, false, true, false, false)));
		
		// Only Micah and Terry, at indexes 0 and 1, go into the scanner's valid collection.
		scanner.valid.add(avatars.get(0));
		scanner.valid.add(avatars.get(1));
		
		//make select avatar frame
		sltavatar = new JFrame("Select Avatar");
		sltavatar.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		sltavatar.pack();
		sltavatar.setSize(400, 400);
		sltavatar.setLocation(100, 100);
		sltavatar.setLayout(null);
		sltavatar.setResizable(false);
		sltavatar.toFront();
		selectAvatar sAvatar = new selectAvatar(new Rectangle(0, 0, (sltavatar.getBounds().width-(sltavatar.getInsets().right+sltavatar.getInsets().left)), (sltavatar.getBounds().height-(sltavatar.getInsets().bottom+sltavatar.getInsets().top))), this);
		sltavatar.add(sAvatar);
		try{
			sltavatar.setAlwaysOnTop(true);
		} catch (Exception e){
			e.printStackTrace();
		}
		

	}
}
