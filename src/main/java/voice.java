/*
 * Gives every voice a unique number from a static counter that each constructor increments.
 * compare matches on that number alone, so two voices are equal only when they are the same
 * instance. The resource constructor also loads an image, and a failed load leaves voiceImage
 * null.
 */
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

public class voice {

        public BufferedImage voiceImage;
        private static long lastID;
        private long id;

        public voice() {
            lastID++;
            id = lastID;
        }

        public voice(String resource) {
            lastID++;
            id = lastID;
            try {
                voiceImage = ImageIO.read(voice.class.getResource(resource));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A null argument throws NullPointerException when v.id is read.
         */
        public boolean compare(voice v) {
            if (id == v.id) {
                return true;
            } else {
                return false;
            }
        }
    }
