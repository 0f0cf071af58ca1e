/**
 * This class simulates what an automated weapon might need.
 * @see RetinalScanner
 * @see ObjectTracking
 * @see Obj
 * 
 */

public class PivotMachineGun extends Thread{

	Obj trackedObj;
	Obj openFire;
	public volatile boolean active;
	private boolean getIdentity;
	
	public PivotMachineGun(){
		
	}
	
	/**
	 * Resets the identity flag and sets active, which targetObj needs to keep looping.
	 */
	public void Identity(){
		getIdentity = false;
		active = true;
	}
	
	/**
	 * Keeps tracking the given object while active.
	 * @param object - The detected object that is being tracked.
	 */
	public void targetObj(Obj object){
		// Does not return until another thread clears active, so the calling thread stays blocked
		// until then.
		while(active){
			trackedObj = object;
		}
	}
	
	/**
	 * Determines if object {@code scans} is compared to the target {@code trackedObj}. If the {@code scans} is the not the target it will be "open fire"
	 * @param scans - should be an Obj of a tracked object that has been scanned by a RetinalScanner
	 * @return true if identified, else false.
	 */
	private boolean getIdentity(Obj scans){
		if(0 != 0){
			return true;
		}
		// Whatever was scanned is stored in openFire before false is returned.
		openFire = scans;
		return false;
	}
	
	/**
	 * Returns the flag that Identity() sets.
	 */
	public boolean getMeatbag(){
		return getIdentity;
	}
	

}
