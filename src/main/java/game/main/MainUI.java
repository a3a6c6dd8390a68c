/*
 * Keys all go through pressKey. The left soft key (-6) pushes a new Auto menu. The # key opens a
 * chat TextBox whose OK sends the text through MessageSender.sendChat. Other keys move the
 * selection in the top layer, fire its item or close it. A background thread repaints every 200
 * ms, so popups expire and the overlay refreshes without input. The static helpers use instance,
 * so a MainUI must be built before any menu or message is shown.
 */
package game.main;

import app.game.AutoMenu;
import app.game.AutoPlayer;
import app.game.MenuAction;
import app.game.MenuItem;
import app.game.MessageSender;
import app.game.Utils;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

// The game screen: the menus and messages, the top one shown, a popup line and AutoPlayer's overlay.
public final class MainUI extends Canvas implements MenuAction, CommandListener, Runnable {
   /**
    * Set by the constructor, so the last MainUI built is the one the static helpers use.
    */
   public static MainUI instance;
   /**
    * Its action is this MainUI, so firing it calls execute and closes the top layer.
    */
   public static MenuItem backItem;
   // each layer is {title, items, {selected item}}; a message is a layer with no items
   Vector layers = new Vector();
   /**
    * Not cleared when it expires: paint checks popupEnd, and the tests read the last text here.
    */
   String popup;
   private long popupEnd;

   public MainUI() {
      instance = this;
      backItem = new MenuItem("Quay lại", this);
      (new Thread(this)).start();
   }

   public static void showMenu(String title, Vector items) {
      // The int[1] holds the selected index, starting at 0; pressKey changes it in place, so the
      // layer array itself never changes.
      instance.layers.addElement(new Object[]{title, items, new int[1]});
      instance.repaint();
   }

   public static void showMessage(String text) {
      // A message is a layer with an empty item list, so FIRE or back removes it.
      showMenu(text, new Vector());
   }

   public static void showPopup(String text) {
      instance.popup = text;
      // A new popup replaces the old text and restarts the three seconds.
      instance.popupEnd = System.currentTimeMillis() + 3000L;
   }

   public static void showAlert(String text) {
      // The alert shows, then the display returns to this canvas; the layers are left as they are.
      GameMidlet.display.setCurrent(new Alert(null, text, null, AlertType.INFO), instance);
   }

   public static void closeAll() {
      // There is no repaint here; the repaint thread shows the empty screen within 200 ms.
      instance.layers.removeAllElements();
   }

   // the back item's action: closes the menu on top
   public void execute() {
      // pressKey treats -7 as back, so this removes the top layer, which is the menu that holds
      // the back item.
      this.pressKey(-7);
   }

   protected void keyPressed(int key) {
      this.pressKey(key);
   }

   public void pressKey(int key) {
      if (key == -6) {
         // Always pushes a new Auto menu over whatever is shown, so its task items reflect the
         // current running flags.
         new AutoMenu().execute();
      } else if (key == KEY_POUND) {
         TextBox box = new TextBox("Chat", "", 100, TextField.ANY);
         box.addCommand(new Command("OK", Command.OK, 1));
         box.setCommandListener(this);
         GameMidlet.display.setCurrent(box);
      } else if (!this.layers.isEmpty()) {
         Object[] top = (Object[])this.layers.lastElement();
         Vector items = (Vector)top[1];
         int[] selected = (int[])top[2];
         int count = items.size();
         // -7 skips getGameAction and always closes. Other key codes become game actions, so any
         // key the device maps to UP, DOWN or FIRE works.
         int action = key == -7 ? 0 : this.getGameAction(key);
         // FIRE on a layer with no items (a message) closes it; on a menu it runs the selected
         // item.
         if (key == -7 || count == 0 && action == FIRE) {
            this.layers.removeElement(top);
         } else if (count > 0) {
            if (action == UP) {
               // The selection wraps: with 3 items, UP from 0 gives (0 + 3 - 1) % 3 = 2, and DOWN
               // from 2 gives 0.
               selected[0] = (selected[0] + count - 1) % count;
            } else if (action == DOWN) {
               selected[0] = (selected[0] + 1) % count;
            } else if (action == FIRE) {
               ((MenuItem)items.elementAt(selected[0])).action.execute();
            }
         }
      }

      this.repaint();
   }

   // the chat box's OK
   public void commandAction(Command command, Displayable box) {
      // The canvas comes back first, then the text goes out. An empty string is still sent as a
      // chat line unless AutoPlayer.cchat takes it.
      GameMidlet.display.setCurrent(this);
      MessageSender.getInstance().sendChat(((TextBox)box).getString());
   }

   public void run() {
      while (true) {
         this.repaint();
         Utils.sleep(200);
      }
   }

   protected void paint(Graphics g) {
      int width = this.getWidth();
      int height = this.getHeight();
      g.setColor(0xFFFFFF);
      g.fillRect(0, 0, width, height);
      g.setColor(0);
      if (!this.layers.isEmpty()) {
         Object[] top = (Object[])this.layers.lastElement();
         Vector items = (Vector)top[1];
         int selected = ((int[])top[2])[0];
         int y = this.drawText(g, (String)top[0], 2);
         // Scrolls so that the selected item is the last visible row. Rows are 20 px: with height
         // 200 and the title ending at y 20, 9 rows fit, so selecting item 12 starts the list at
         // 12 + 1 - 9 = 4.
         int first = Math.max(0, selected + 1 - (height - y) / 20);

         // Only the first row is trimmed; rows past the bottom are still drawn, off the screen.
         for (int i = first; i < items.size(); ++i, y += 20) {
            MenuItem item = (MenuItem)items.elementAt(i);
            if (i == selected) {
               g.setColor(0xC0C0FF);
               g.fillRect(0, y, width, 20);
               g.setColor(0);
            }

            // The icon is centred at x 12 in the middle of the row, and the label starts at x 24.
            item.drawIcon(g, 12, y + 10);
            g.drawString(item.label, 24, y + 3, Graphics.TOP | Graphics.LEFT);
         }
      }

      // Covers the bottom 40 px over the menu until popupEnd passes.
      if (this.popup != null && System.currentTimeMillis() < this.popupEnd) {
         g.setColor(0xFFFFC0);
         g.fillRect(0, height - 40, width, 40);
         g.setColor(0);
         this.drawText(g, this.popup, height - 38);
      }

      // Drawn last, so the overlay sits above the menu and the popup.
      AutoPlayer.getInstance().draw(g);
   }

   // draws the text in lines that fit the screen; returns the y under it
   private int drawText(Graphics g, String text, int y) {
      Font font = g.getFont();
      int start = 0;

      for (int i = 1; i <= text.length(); ++i) {
         // substringWidth measures start through i, so a line breaks before the character that
         // would take it past width - 4. E.g. with 6 px characters on a 100 px screen, 16
         // characters (96 px) fit and the break comes at i = 16. Empty text draws nothing and
         // returns y.
         if (i == text.length() || font.substringWidth(text, start, i + 1 - start) > this.getWidth() - 4) {
            g.drawSubstring(text, start, i - start, 2, y, Graphics.TOP | Graphics.LEFT);
            y += font.getHeight();
            start = i;
         }
      }

      return y;
   }
}
