import java.util.ArrayList;

/**
 * This Thread-able class is used to perform comparison operations on {@code face} objects.
 * @see Thread
 * @see Runnable
 * @see face
 * @see CarDefense
 *
 */

public class FacialRecognition extends Thread {
	public volatile boolean active = true;
	public volatile boolean faceRecognized = false;
	
	private ArrayList<face> allowed = new ArrayList<face>();
	private volatile face detectedFace = null;
	/**
	 * Spins while active, storing whether the face last passed to detectFace is in the allowed
	 * list.
	 */
	@Override
	public void run() {
		while (active) {
			faceRecognized = recognize(detectedFace);
		}
	}
	
	public void addFace(face aFace){
		allowed.add(aFace);
	}
	
	/**
	 * Compares a {@code face} object to a list of allowable {@code faces}. If a match is found then {@code true} is returned else {@code false} is returned.
	 * @param detectedFace - detected {@code face} to be compared against a list of allowed {@code faces}. 
	 * @return Boolean - If {@code detectedFace} is found in the list of allowed {@code faces} true is returned else false is returned.
	 */
	private boolean recognize(face detectedFace){
		for (int i = 0; i < allowed.size(); i++) {
			if(allowed.get(i).compare(detectedFace)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Passes in a detected face to be compared to set of allowable faces. 
	 * @param detectedFace - [in] Passed in face to be compared.
	 */
	public void detectFace(face detectedFace){
		// The new face is picked up on the next pass of run().
		this.detectedFace = detectedFace;
	}
}
