import java.util.ArrayList;

public class ObjectTracking extends Thread {

	public volatile boolean active;
	
	private ArrayList<Obj> objs;
	
	public ObjectTracking(){
		objs = new ArrayList<Obj>();
		active = true;
	}
	
	/**
	 * Adds a newly detected {@code Obj} to {@code objs} ArrayList for tracking.
	 * @param object - {@code Obj} Detected by scanner.
	 */
	public void detectObj(Obj object){
		// Duplicates are kept. An object added twice is moved and printed twice per pass.
		objs.add(object);
	}
	
	/**
	 * Moves each tracked object to the given time.
	 * @param time - current system time in nanoseconds
	 */
	private void updateObjs(double time){
		for (int i = 0; i < objs.size(); i++) {
			objs.get(i).moveThis(time);
		}
	}
	
	/**
	 * Prints every tracked object.
	 */
	private void printObjs(){
		for (int i = 0; i < objs.size(); i++) {
			System.out.println(objs.get(i));
		}
	}
	
	@Override 
	public void run(){
		// Each pass updates and then prints every object, with no pause, until active is cleared.
		while(active){
			updateObjs(System.nanoTime()); //get current system time and update object locations.
			printObjs();
		}
	}
}
