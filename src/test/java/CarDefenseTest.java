/*
 * Drives the running Swing program through its real window. Each test calls start, which launches
 * main, finds the titled frame, the CarDefense component and its lot and scanner panels, then
 * waits until the scanner listens for mice. Tests then set panel fields directly, pick avatars in
 * the Select Avatar list, send synthetic mouse events to the scanner, and read colours back from
 * an offscreen paint. waitFor polls conditions for up to five seconds, and closeWindows disposes
 * every frame so the next start finds only its own window.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;

import org.junit.After;
import org.junit.Test;

/**
 * Runs the program as CarDefense.main shows it, one test a job. Needs a display (xvfb-run).
 */
public class CarDefenseTest {
	private JFrame window;
	private CarDefense cd;
	private lotPanel lot;
	private scannerPanel scanner;

	/**
	 * Disposing every frame, including any Select Avatar frame, keeps start and openSelectAvatar
	 * from matching a window left over from an earlier test.
	 */
	@After
	public void closeWindows() {
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}

	@Test
	public void startShowsBothPanelsAndMicah() throws Exception {
		start();
		assertEquals("Car Defense System", window.getTitle());
		assertTrue(window.isShowing());
		assertTrue(lot.isShowing() && scanner.isShowing());
		assertEquals("Options", cd.getJMenuBar().getMenu(0).getText());
		assertEquals("Micah", cd.currentAvatar.aName);
		assertEquals(200, lot.avx);
		assertEquals(50, lot.avy);
	}

	@Test
	public void selectAvatarMakesItCurrent() throws Exception {
		start();
		// Set first so the final assert shows that choosing an avatar clears it.
		lot.valid = true;
		JList list = openSelectAvatar();
		assertEquals(Arrays.asList("Micah", "Terry", "Ted", "Frank", "Jack"), names(list));
		// Moving the avatar off its start spot shows that choosing puts it back at 200,50.
		lot.avx = 10;
		choose(list, "Frank");
		EventQueue.invokeAndWait(() -> list.removeSelectionInterval(3, 3)); // ctrl-click deselects
		assertEquals("Frank", cd.currentAvatar.aName);
		assertSame(cd.currentAvatar, lot.currentAvatar);
		assertSame(cd.currentAvatar, scanner.currentAvatar);
		assertEquals(200, lot.avx);
		assertEquals(50, lot.avy);
		assertFalse(lot.valid);
	}

	@Test
	public void scanFailsStrangerAndPassesValidAvatar() throws Exception {
		start();
		JList list = openSelectAvatar();
		choose(list, "Frank");
		standByCar();
		click(85, 35); // face scanner
		assertEquals(0xFFFF0000, light(40));
		assertTrue(lot.failed);

		choose(list, "Micah");
		click(57, 135); // finger scanner
		assertEquals(0xFF00FF00, light(0));
		assertFalse(lot.valid);
		choose(list, "Terry");
		click(57, 135);
		assertFalse("another avatar's first match only arms the scanner", lot.valid);
		click(57, 135);
		assertTrue(lot.valid);

		choose(list, "Jack");
		click(85, 35);
		assertEquals("a stranger after a valid avatar lights red", 0xFFFF0000, light(40));
	}

	@Test
	public void warningFailsAfterTenSecondsUnlessAvatarStepsAway() throws Exception {
		start();
		// t0 anchors the first ten-second deadline; the later sleep ends about 10.8 s after it,
		// past that deadline but before a countdown restarted about 2.5 s in.
		long t0 = System.currentTimeMillis();
		standByCar();
		Thread.sleep(2000);
		assertFalse(lot.failed);
		// Returning to the start position leaves the warning oval for half a second.
		lot.avx = 200;
		lot.avy = 50;
		Thread.sleep(500);
		standByCar();
		Thread.sleep(t0 + 10800 - System.currentTimeMillis());
		assertFalse("stepping away restarts the countdown", lot.failed);
		// The restarted countdown must still fail within waitFor's five seconds.
		waitFor(() -> lot.failed);
	}

	@Test
	public void arrowKeysWalkTheAvatarUpToTheCarUntilVerified() throws Exception {
		start();
		waitFor(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() != null);
		Robot robot = new Robot();
		int x0 = lot.avx;
		long pressed = System.currentTimeMillis();
		robot.keyPress(KeyEvent.VK_LEFT);
		Thread.sleep(600);
		robot.keyRelease(KeyEvent.VK_LEFT);
		// Counts 66 ms steps plus two for timing slack; at most 2 px a step, a 600 ms press gives
		// 600/66+2 = 11 cycles and a bound of 22 px.
		long cycles = (System.currentTimeMillis() - pressed) / 66 + 2;
		Thread.sleep(200);
		int moved = x0 - lot.avx;
		assertTrue("moved " + moved, moved > 0 && moved % 2 == 0 && moved <= 2 * cycles);

		Rectangle car = lot.getCarBounds();
		// Starts 30 px left of the car, so the avatar has ten pixels to walk before reaching
		// standByCar's stopping point.
		lot.avx = car.x - 30;
		lot.avy = car.y;
		robot.keyPress(KeyEvent.VK_RIGHT);
		Thread.sleep(1200);
		robot.keyRelease(KeyEvent.VK_RIGHT);
		assertEquals("an unverified avatar stops at the car", car.x - 20, lot.avx);

		// Two clicks are used because the first match alone leaves valid false.
		click(85, 35);
		click(85, 35);
		assertTrue(lot.valid);
		robot.keyPress(KeyEvent.VK_RIGHT);
		Thread.sleep(600);
		robot.keyRelease(KeyEvent.VK_RIGHT);
		assertTrue("a verified avatar may overlap the car", lot.avx > car.x - 20);
	}

	/** Starts the program and waits until its loop thread has registered the scanner's mouse listener. */
	private void start() throws Exception {
		CarDefense.main(new String[0]);
		// If several showing frames carry the title, the last one listed wins.
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && f.getTitle().equals("Car Defense System")) {
				window = (JFrame) f;
			}
		}
		// Expects CarDefense to be the content pane's first child.
		cd = (CarDefense) window.getContentPane().getComponent(0);
		lot = find(cd, lotPanel.class);
		scanner = find(cd, scannerPanel.class);
		// Clicks dispatched before the listener is registered would reach no handler.
		waitFor(() -> Arrays.asList(scanner.getMouseListeners()).contains(scanner));
	}

	private JList openSelectAvatar() throws Exception {
		JMenu menu = cd.getJMenuBar().getMenu(0);
		EventQueue.invokeAndWait(() -> menu.getItem(0).doClick());
		// A one-element array lets the lambda store the frame it finds, since it cannot assign a
		// local.
		Frame[] found = new Frame[1];
		waitFor(() -> {
			for (Frame f : Frame.getFrames()) {
				if (f.isShowing() && f.getTitle().equals("Select Avatar")) {
					found[0] = f;
				}
			}
			return found[0] != null;
		});
		return find(found[0], JList.class);
	}

	private void choose(JList list, String name) throws Exception {
		// Selecting on the event thread fires the list's listeners as a user pick would; the
		// assert checks the program reacted before returning.
		EventQueue.invokeAndWait(() -> list.setSelectedIndex(names(list).indexOf(name)));
		assertEquals(name, cd.currentAvatar.aName);
	}

	private static java.util.List<String> names(JList list) {
		String[] names = new String[list.getModel().getSize()];
		for (int i = 0; i < names.length; i++) {
			names[i] = list.getModel().getElementAt(i).toString();
		}
		return Arrays.asList(names);
	}

	/** Puts the avatar left of the car and inside the warning oval. */
	private void standByCar() {
		Rectangle car = lot.getCarBounds();
		lot.avx = car.x - 20;
		lot.avy = car.y;
	}

	/** Moves the pointer to x,y on the scanner panel and clicks there. */
	private void click(int x, int y) throws Exception {
		EventQueue.invokeAndWait(() -> {
			long now = System.currentTimeMillis();
			// The move comes first at the same point, so a handler that tracks the pointer sees
			// this x,y before the click arrives.
			scanner.dispatchEvent(new MouseEvent(scanner, MouseEvent.MOUSE_MOVED, now, 0, x, y, 0, false));
			scanner.dispatchEvent(new MouseEvent(scanner, MouseEvent.MOUSE_CLICKED, now, 0, x, y, 1, false, MouseEvent.BUTTON1));
		});
	}

	/** The colour the scanner panel paints at the middle of the light dx px right of the green one. */
	private int light(int dx) throws Exception {
		// Painting into an ARGB image reads the colour without depending on the screen.
		BufferedImage image = new BufferedImage(scanner.getWidth(), scanner.getHeight(), BufferedImage.TYPE_INT_ARGB);
		EventQueue.invokeAndWait(() -> scanner.paint(image.getGraphics()));
		Insets in = scanner.getInsets();
		// Samples 15 px in from the light's corner, e.g. dx 40 reads x = left inset + 55, y = top
		// inset + 220.
		return image.getRGB(in.left + dx + 15, in.top + 205 + 15);
	}

	/**
	 * Depth-first search returning the first match in component order, or null if none.
	 */
	private static <T> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			// Failing here ends the test with "timed out" rather than hanging.
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}
}
