/**
 * This class may be useful for saving data of detected objects while they traverse a scene.
 * @see ObjectTracking
 * @see RetinalScanner
 * 
 */

public class Obj implements Cloneable {

	private double x;	// x rectangular coordinate (width index)
	private double y;	// y rectangular coordinate (height index)
	private double z;	// z rectangular coordinate
	private double xang;	//x angle of sensors
	private double yang;	//y angle of sensors
	private double acc;	//acceleration factor
	private double voli;	// object velocity
	
	/**
	 * Every field starts at zero.
	 */
	public Obj(){
		x = 0;
		y = 0;
		z = 0;
		xang = 0;
		yang = 0;
		acc = 0;
		voli = 0;
	}
	
	/**
	 * Arguments follow field order: x, y, z, the two sensor angles, acceleration, velocity.
	 */
	public Obj(double lx, double ly, double lz, double lxang, double lyang, double lacc, double lvoli){
		x = lx;
		y = ly;
		z = lz;
		xang = lxang;
		yang = lyang;
		acc = lacc;
		voli = lvoli;
	}
	
	/**
	 * Returns a clone of "this" {@code Obj}.
	 * @return Obj -  clone of "this" {@code Obj} will be retuned 
	 */
	public Obj move(double time){
		try {
			return (Obj)this.clone();
		} catch (Exception e) {
			return new Obj();
		}
	}
	
	public void moveThis(double time){
	}

	@Override 
	public String toString(){
		// The text spans two lines and ends in a newline, so println leaves a blank line after
		// each object.
		return "x,y,z [ " + x + ", " + y + ", " + z + "]\nx angle = " + xang + ", y angle = " + yang + ", acceleration = " + acc + ", velocity = " + voli + "\n";
	}
}
