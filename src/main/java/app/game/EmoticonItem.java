package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class EmoticonItem extends MenuItem {
   public EmoticonItem(String name, String label, MenuAction action) {
      super(label, action);
      this.image = EmoticonImageCache.getImage(name);
   }

   private Image image;

   public final void drawIcon(Graphics g, int x, int y) {
      g.drawRegion(this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), Sprite.TRANS_NONE, x, y, Graphics.HCENTER | Graphics.VCENTER);
   }
}
