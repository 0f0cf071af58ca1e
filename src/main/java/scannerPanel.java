/*
 * Draws a scanner picture with green and red lamps and turns clicks on four pixel regions into
 * face, voice, eye or fingerprint checks. The region comes from mouse motion: mouseMoved sets the
 * tooltip text, and mouseClicked reads that text back to choose the check. Each check compares
 * currentAvatar's matching feature against every avatar in valid. The result goes back to
 * CarDefense through scannerPassed or scannerFailed, and the lamp flags set the picture that paint
 * draws.
 */
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class scannerPanel extends JPanel implements MouseListener,
        MouseMotionListener {
    BufferedImage scanner, grnOff, grnOn, redOff, redOn;
    public avatar currentAvatar;
    public ArrayList<avatar> valid;
    public int avx, avy;
    /**
     * green and red drive the lamp images, and neither is cleared by a repaint. passed lasts
     * across clicks, so one matching click primes it and the next matching click reports success.
     */
    boolean green, red, passed;
    private CarDefense cd;

    /**
     * If any image fails to load, the stack trace is printed and that field stays null, so paint
     * draws nothing for it.
     */
    public scannerPanel(CarDefense cd) {
        this.cd = cd;
        valid = new ArrayList<avatar>();
        setBorder(BorderFactory.createTitledBorder("Parking Lot"));
        try {
            scanner = ImageIO.read(scannerPanel.class
                    .getResource("scanner.png"));
            grnOff = ImageIO.read(scannerPanel.class.getResource("grnOff.png"));
            grnOn = ImageIO.read(scannerPanel.class.getResource("grnOn.png"));
            redOff = ImageIO.read(scannerPanel.class.getResource("redOff.png"));
            redOn = ImageIO.read(scannerPanel.class.getResource("redOn.png"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The starting position is clamped to zero or more in paint.
        avx = 200;
        avy = 50;
        this.setToolTipText("Scanner");
    }

    /**
     * Regions are tested in order and the first hit wins. A point outside all four sets the
     * tooltip to null, which mouseClicked treats as a click that clears both lamps. For example,
     * (80, 30) falls in the face box (72..100, 25..50).
     */
    public void setToolTip(int x, int y) {
        if (x > 72 && x < 100 && y > 25 && y < 50) {
            this.setToolTipText("Face Scanner");
        } else if (x > 15 && x < 25 && y > 35 && y < 55) {
            this.setToolTipText("Voice Scanner");
        } else if (x > 40 && x < 60 && y > 90 && y < 110) {
            this.setToolTipText("Eye Scanner");
        } else if (x > 50 && x < 65 && y > 120 && y < 150) {
            this.setToolTipText("Finger Scanner");
        } else {
            this.setToolTipText(null);
        }
    }

    /**
     * Each branch loops over valid and calls compare on the chosen feature, so currentAvatar must
     * be set before a click whenever valid is non-empty. With one matching entry, the first click
     * sets green and passed. The second click finds passed true, calls scannerPassed, resets
     * passed and returns. With two matching entries, a single click primes passed on the first and
     * reports on the second.
     */
    public void mouseClicked(MouseEvent m) {
        if (getToolTipText() != null) {
            if (getToolTipText().equals("Face Scanner")) {
                for (int i = 0; i < valid.size(); i++) {

                    if (currentAvatar.aFace.compare(valid.get(i).aFace)) {
                        if (passed) {
                            cd.scannerPassed();
                            passed = false;
                            return;
                        } else {
                            green = true;
                            passed = true;
                        }
                    }
                }
                // red and scannerFailed happen only when no match was found and green is not still
                // on from an earlier click.
                if (!green) {
                    red = true;
                    cd.scannerFailed();
                }
            }
            if (getToolTipText().equals("Voice Scanner")) {
                for (int i = 0; i < valid.size(); i++) {

                    if (currentAvatar.aVoice.compare(valid.get(i).aVoice)) {
                        if (passed) {
                            cd.scannerPassed();
                            passed = false;
                            return;
                        } else {
                            green = true;
                            passed = true;
                        }
                    }
                }
                if (!green) {
                    red = true;
                    cd.scannerFailed();
                }
            }
            if (getToolTipText().equals("Eye Scanner")) {
                for (int i = 0; i < valid.size(); i++) {

                    if (currentAvatar.aEye.compare(valid.get(i).aEye)) {
                        if (passed) {
                            cd.scannerPassed();
                            passed = false;
                            return;
                        } else {
                            green = true;
                            passed = true;
                        }
                    }
                }
                if (!green) {
                    red = true;
                    cd.scannerFailed();
                }
            }
            if (getToolTipText().equals("Finger Scanner")) {
                for (int i = 0; i < valid.size(); i++) {

                    if (currentAvatar.aPrint.compare(valid.get(i).aPrint)) {
                        if (passed) {
                            cd.scannerPassed();
                            passed = false;
                            return;
                        } else {
                            green = true;
                            passed = true;
                        }
                    }
                }
                if (!green) {
                    red = true;
                    cd.scannerFailed();
                }
            }

        } else {
            green = false;
            red = false;
        }

    }

    public void mouseEntered(MouseEvent m) {
    }

    public void mouseExited(MouseEvent m) {
    }

    public void mousePressed(MouseEvent m) {
    }

    public void mouseReleased(MouseEvent m) {
    }

    public void mouseDragged(MouseEvent m) {
    }

    public void mouseMoved(MouseEvent m) {
        // Clicks act on the region last recorded here, because the tooltip text doubles as the
        // selected region.
        setToolTip(m.getX(), m.getY());
    }

    /**
     * avx and avy are clamped but not used in drawing. The scanner is drawn at the inset origin,
     * the green lamp 205 px below it, and the red lamp 40 px to the right of the green one.
     */
    public void paint(Graphics g) {
        if (avx < 0) {
            avx = 0;
        }
        if (avy < 0) {
            avy = 0;
        }
        super.paint(g);
        g.drawImage(scanner, getInsets().left, getInsets().top, null);
        if (green) {
            g.drawImage(grnOn, getInsets().left, getInsets().top + 205, null);

        } else {
            g.drawImage(grnOff, getInsets().left, getInsets().top + 205, null);
        }
        if (red) {
            g.drawImage(redOn, getInsets().left + 40, getInsets().top + 205,
                    null);

        } else {
            g.drawImage(redOff, getInsets().left + 40, getInsets().top + 205,
                    null);
        }
    }
}
