/*
 * Checks the simulation classes on their own, without the window: face recognition follows
 * whichever face was last detected, clearing each loop's active flag lets its thread end, and
 * Obj.move returns a distinct object that prints the same.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The simulation classes beside CarDefense.
 */
public class SimulationTest {

	@Test
	public void facialRecognitionFollowsTheDetectedFace() throws Exception {
		face allowed = new face();
		FacialRecognition recognition = new FacialRecognition();
		recognition.addFace(allowed);
		recognition.detectFace(allowed);
		recognition.start();
		CarDefenseTest.waitFor(() -> recognition.faceRecognized);
		// The pause lets the loop run on the allowed face before a stranger replaces it.
		Thread.sleep(500);
		recognition.detectFace(new face());
		CarDefenseTest.waitFor(() -> !recognition.faceRecognized);
		recognition.detectFace(allowed);
		CarDefenseTest.waitFor(() -> recognition.faceRecognized);
		// Clearing active lets the recognition thread end instead of outliving the test.
		recognition.active = false;
	}

	@Test
	public void clearingActiveEndsEachLoop() throws Exception {
		MotionSensor motion = new MotionSensor();
		RetinalScanner retina = new RetinalScanner();
		FingerPrintScanner finger = new FingerPrintScanner();
		VocalRecognition vocal = new VocalRecognition();
		AudioWarring audio = new AudioWarring();
		ObjectTracking tracking = new ObjectTracking();
		PivotMachineGun gun = new PivotMachineGun();
		gun.Identity();
		// targetObj runs on a plain thread so it too can be joined once gun.active is cleared.
		Thread targeting = new Thread(() -> gun.targetObj(new Obj()));
		Thread[] loops = { motion, retina, finger, vocal, audio, tracking, targeting };
		for (Thread loop : loops) {
			loop.start();
		}
		Thread.sleep(500);
		motion.active = false;
		retina.active = false;
		finger.active = false;
		vocal.active = false;
		audio.active = false;
		tracking.active = false;
		gun.active = false;
		for (Thread loop : loops) {
			// Each join waits at most one second, and a thread still looping fails the test by
			// class name.
			loop.join(1000);
			assertFalse(loop.getClass().getName() + " still runs", loop.isAlive());
		}
	}

	@Test
	public void moveReturnsACopy() {
		Obj obj = new Obj(1, 2, 3, 4, 5, 6, 7);
		Obj moved = obj.move(1.0);
		assertNotSame(obj, moved);
		// Equal toString output shows the copy's printed fields match after move(1.0).
		assertEquals(obj.toString(), moved.toString());
	}
}
