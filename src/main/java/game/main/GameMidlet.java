/*
 * startApp's order matters. MainUI's constructor sets MainUI.instance and backItem, which
 * AutoMenu's execute uses, so the canvas is made before the Auto menu is pushed as the first
 * screen. Only then does the server connection open, with AutoPlayer started last.
 */
package game.main;

import app.game.AutoMenu;
import app.game.AutoPlayer;
import app.game.GameCharacter;
import app.game.MessageSender;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

// The MIDlet that the phone starts.
public final class GameMidlet extends MIDlet {
   public static GameCharacter player;
   public static Display display;

   protected void startApp() {
      player = new GameCharacter();
      display = Display.getDisplay(this);
      display.setCurrent(new MainUI());
      new AutoMenu().execute();
      MessageSender.getInstance().connect();
      AutoPlayer.getInstance().start();
   }

   protected void pauseApp() {
   }

   protected void destroyApp(boolean unconditional) {
   }
}
