package app.game;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class EmoticonImageCache {
   private static Hashtable cache;

   public static Image getImage(String name) {
      Image image;
      if ((image = (Image)cache.get(name)) != null) {
         return image;
      } else {
         try {
            image = Image.createImage("/emoticon/" + name + ".png");
         } catch (IOException ex) {
            ex.printStackTrace();
            image = Image.createImage(1, 1);
         }

         cache.put(name, image);
         return image;
      }
   }

   public static void cinitclone() {
      cache = new Hashtable();
   }

   public static void clears() {
      cache = null;
   }

   static {
      Static.regClass(135);
      cinitclone();
   }
}
