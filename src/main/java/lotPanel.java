import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * This class is a part of the built simulation project for CarDefense.
 * @see JPanel
 * @see CarDefense 
 * @see avatar
 * @see scannerPanel
 * @see BasicStroke
 * 
 *
 */

public class lotPanel extends JPanel {
	/**
	 * Draws the lot, the avatar and the car, and runs the 10-second warning while an unverified
	 * avatar stands near the car.
	 */
	BufferedImage lotImage;
	BufferedImage body;
	BufferedImage car;
	
	public avatar currentAvatar;
	
	/**
	 * valid is set when the scan passes and cleared when a new avatar is chosen. failed is set by
	 * a timeout or a scanner failure.
	 */
	public boolean valid;
	public boolean failed;
	
	/**
	 * 0 means no countdown is running.
	 */
	private long warringTime;
	
	public int avx;
	public int avy;
	
	/**
	 * Constructor for Panel. No layout manager should be set.
	 */
	public lotPanel(){
		// Null layout, so children need explicit bounds. The second argument turns on double
		// buffering.
		super(null, true); //double buffered
		setBorder(BorderFactory.createTitledBorder("Parking Lot"));
		try {
			lotImage = ImageIO.read(lotPanel.class.getResource("lot.png"));
			car = ImageIO.read(lotPanel.class.getResource("car.png"));
			body = ImageIO.read(lotPanel.class.getResource("body.png"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Same start point that setAvatar uses.
		avx = 200;
		avy = 50;
		
	}
	
	public void scannerFailed(){
		failed = true;
	}
	
	/**
	 * This will return a Rectangle with the known dimensions of car.
	 * @return Rectangle that can be used to compute any collision between this bounds and object/avatar bounds.
	 */
	public Rectangle getCarBounds(){
		// Uses the same offset the car is drawn at, so collisions match the drawn car. Requires
		// car.png to have loaded.
		return new Rectangle(this.getInsets().left+75, this.getInsets().top+125, car.getWidth(), car.getHeight());
	}
	
	/**
	 * This will repaint the panel.
	 */
	public void paint(Graphics g){
		
		// Only negative values are clamped. No upper bound is applied on the right or bottom.
		if(avx < 0){
			avx = 0;
		}
		if(avy < 0){
			avy = 0;
		}
		
		super.paint(g);
		Graphics2D p2 = (Graphics2D)g;
		p2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		p2.drawImage(lotImage, this.getInsets().left, this.getInsets().top, (this.getBounds().width-(this.getInsets().left + this.getInsets().right)), (this.getBounds().height-(this.getInsets().bottom + this.getInsets().top)), null);
		
		//draw avatar.
		p2.drawImage(body, avx, avy+20, 20, 30, null);
		// currentAvatar must be set before the first paint, because its face is drawn without a
		// null check.
		p2.drawImage(currentAvatar.aFace.faceImage, avx, avy, 20, 20, null);
		
		
		p2.drawImage(car, this.getInsets().left+75, this.getInsets().top+125, null);
		
		if(!valid){
			//logic for avatar location
			if(new Rectangle(this.getInsets().left+50, this.getInsets().top+115, 95, 135).contains(avx+10, avy+25)){
				// The countdown starts on the first frame the avatar is inside the zone.
				if(warringTime == 0){
					warringTime = System.nanoTime();
				}
				// 10 s is 10,000,000,000 ns, which is above int range. The 10L keeps the product
				// in long.
				if(System.nanoTime()-warringTime < 10L*1000*1000*1000 && !failed){
					p2.setColor(new Color(1, 1, 0, 0.25f)); //make color yellow	
					p2.fillOval(this.getInsets().left+50, this.getInsets().top+115, 95, 135);
					p2.setStroke(new BasicStroke(1.5f));
					p2.drawOval(this.getInsets().left+50, this.getInsets().top+115, 95, 135);
					p2.setColor(new Color(1, 1, 1, 1f)); //make color white
					// Integer division truncates: after 3.7 s this shows 10 - 3 = 7.
					p2.drawString("You have " + (10-((System.nanoTime()-warringTime)/(1000*1000*1000))) + " seconds to step away", 25, 100);
					p2.drawString("from the car!", 25, 110);
				}else {
					// Once failed, processKeys stops the avatar, so it stays red until setAvatar
					// moves it back outside the zone.
					failed = true;
					p2.setColor(new Color(1, 0, 0, 0.125f)); //make color red	
					p2.fillOval(this.getInsets().left+50, this.getInsets().top+115, 95, 135);
					p2.setStroke(new BasicStroke(1.5f));
					p2.drawOval(this.getInsets().left+50, this.getInsets().top+115, 95, 135);
				}
			}else{
				// Leaving the zone clears both the countdown and failed, so re-entering starts a
				// full 10 s again.
				warringTime = 0;
				failed = false;
				p2.setColor(new Color(1, 1, 1, 0.25f)); //make color white	
				p2.fillOval(this.getInsets().left+50, this.getInsets().top+115, 95, 135);
				p2.setStroke(new BasicStroke(1.5f));
				p2.drawOval(this.getInsets().left+50, this.getInsets().top+115, 95, 135);
			}
		}
		

	}
}
