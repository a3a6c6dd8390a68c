/*
 * Label and action of one menu entry; drawIcon draws nothing here.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

public class MenuItem {
   public String label;
   public MenuAction action;

   public MenuItem(String label, MenuAction action) {
      this.label = label;
      this.action = action;
   }

   public void drawIcon(Graphics g, int x, int y) {
   }
}
