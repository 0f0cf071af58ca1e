/*
 * Shows CarDefense's avatars in a single-selection list on the left and the selected avatar's four
 * feature images on the right. Each selection change updates the icons on the four labels and
 * passes the chosen avatar to CarDefense.setAvatar. A null layout with bounds computed from this
 * panel's own bounds places both parts.
 */
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class selectAvatar extends JPanel implements ListSelectionListener {
    BufferedImage lotImage, car;
    public JList lstAvatars;
    JScrollPane sclPane;
    JPanel infoPanel;
    
    JLabel voice, finger, eye, face;
    private CarDefense cd;
    public ArrayList<avatar> avatars;

    public selectAvatar(Rectangle bounds, CarDefense cd) {
        super();
        this.cd = cd;
        // This is the same list object that CarDefense holds, so index lookups in valueChanged
        // read CarDefense's current contents.
        avatars = cd.avatars;
        this.setBounds(bounds);
        setBorder(BorderFactory.createTitledBorder("Select Avatar"));
        // The JList is built from a toArray copy, so avatars added to the list later do not appear
        // in it.
        lstAvatars = new JList(avatars.toArray());
        // The list takes the left quarter of the width and the full height inside the insets.
        lstAvatars.setBounds(new Rectangle(this.getInsets().left, this
                .getInsets().top, this.getBounds().width / 4, this.getBounds().height
                - (this.getInsets().bottom + this.getInsets().top)));

        lstAvatars.getSelectionModel().setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);
        lstAvatars.getSelectionModel().addListSelectionListener(this);
        // Without a layout manager, the setBounds calls above and below decide placement.
        this.setLayout(null);
        infoPanel = new JPanel(new GridLayout(0, 1));
        voice = new JLabel("Voice", SwingConstants.LEFT);
        // This puts each label's text to the left of its icon.
        voice.setHorizontalTextPosition(SwingConstants.LEFT);

        finger = new JLabel("Finger", SwingConstants.LEFT);
        finger.setHorizontalTextPosition(SwingConstants.LEFT);

        eye = new JLabel("Eye", SwingConstants.LEFT);
        eye.setHorizontalTextPosition(SwingConstants.LEFT);

        face = new JLabel("Face", SwingConstants.LEFT);
        face.setHorizontalTextPosition(SwingConstants.LEFT);
        infoPanel.add(voice);
        infoPanel.add(finger);
        infoPanel.add(eye);
        infoPanel.add(face);
        // Selecting index 0 fires valueChanged, so the first avatar's images are shown and
        // CarDefense receives it during construction. That works because the labels already exist
        // at this point.
        lstAvatars.setSelectedIndex(0);

        sclPane = new JScrollPane(infoPanel);
        // The scroll pane starts 5 px right of the list and takes three quarters of the width
        // minus 20. For a width of 400 that gives x = left + 105 and a width of 280.
        sclPane.setBounds(new Rectangle(this.getInsets().left
                + this.getBounds().width / 4 + 5, this.getInsets().top, this
                .getBounds().width
                * 3 / 4 - 20, this.getBounds().height
                - (this.getInsets().bottom + this.getInsets().top)));
        this.add(lstAvatars);
        this.add(sclPane);
    }

    /**
     * getSelectedIndex returns -1 when the selection is cleared. Both the display call and the
     * guard skip that case.
     */
    public void valueChanged(ListSelectionEvent le) {

        displayAvatarInfo(lstAvatars.getSelectedIndex());
        if (lstAvatars.getSelectedIndex() > -1) {
            cd.setAvatar(avatars.get(lstAvatars.getSelectedIndex()));
        }

    }

    public void displayAvatarInfo(int index) {

        if (index > -1) {
            displayAvatarInfo(avatars.get(index));
        }
    }

    /**
     * Each avatar must carry all four feature objects, because each one is dereferenced to reach
     * its image.
     */
    public void displayAvatarInfo(avatar selected) {
        voice.setIcon(new ImageIcon(selected.aVoice.voiceImage));
        finger.setIcon(new ImageIcon(selected.aPrint.fingerImage));
        eye.setIcon(new ImageIcon(selected.aEye.eyeImage));
        face.setIcon(new ImageIcon(selected.aFace.faceImage));
    }

    public void paint(Graphics g) {
        super.paint(g);
    }
}
