/*
 * Shares statics with the game: MicroEmulator is started with the system class loader, so tests
 * read MainUI.instance and AutoPlayer's flags directly. A reader thread fills received, and sent
 * and quiet poll it every 20 ms. send writes messages in the layout MessageSender.run reads.
 */
package game.main;

import app.game.MenuItem;
import app.game.Utils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.microemu.app.Headless;

// Starts the game once on MicroEmulator's headless phone, connected to the test's own server socket,
// keeps what the game sends as "command value..." ("1 text" for a chat line) and sends it messages.
final class Phone {
   /**
    * Each entry is one decoded message; sent removes the one it matches, so a repeated message
    * must arrive again to match again.
    */
   static final Vector received = new Vector();
   static String firstScreen;
   private static DataOutputStream server;

   // starts the game the first time; then each test begins with only a fresh mod menu on screen
   static synchronized void start() throws Exception {
      if (server == null) {
         // Port 0 picks a free port. The property is set before the MIDlet starts, since
         // MessageSender.connect reads it then.
         ServerSocket socket = new ServerSocket(0);
         System.setProperty("game.server", "localhost:" + socket.getLocalPort());
         System.setProperty("java.awt.headless", "true");
         Headless.main(new String[]{"--appclassloader", "system", "game.main.GameMidlet"});
         // Blocks until startApp connects; by then the Auto menu is on screen, so title() gives
         // the first screen.
         Socket client = socket.accept();
         firstScreen = title();
         server = new DataOutputStream(client.getOutputStream());
         final DataInputStream in = new DataInputStream(client.getInputStream());
         new Thread() {
            public void run() {
               try {
                  while (true) {
                     // The command byte is kept as decimal text. Chat (1) is read as one UTF
                     // string; any other command as length / 4 ints, e.g. a 12-byte REQUEST gives
                     // "8 id type value".
                     StringBuffer line = new StringBuffer().append(in.readByte());
                     int length = in.readShort();
                     if (line.toString().equals("1")) {
                        line.append(' ').append(in.readUTF());
                     } else {
                        for (int i = 0; i < length; i += 4) {
                           line.append(' ').append(in.readInt());
                        }
                     }

                     received.addElement(line.toString());
                  }
               } catch (IOException e) {
               }
            }
         }.start();
      }

      // Leaves exactly one new Auto menu, built with the current task flags. received is cleared
      // afterwards, so nothing sent before this point counts.
      MainUI.closeAll();
      MainUI.instance.pressKey(-6);
      received.removeAllElements();
   }

   // whether the game sends this message within the time
   static boolean sent(String message, int ms) {
      // Polls every 20 ms; removeElement takes out only the first equal entry.
      for (int i = 0; i < ms; i += 20) {
         if (received.removeElement(message)) {
            return true;
         }

         Utils.sleep(20);
      }

      return false;
   }

   // whether the game, once what it had on the way has come, stays from sending this for the time
   static boolean quiet(String message, int ms) {
      // The 600 ms wait lets messages already on their way arrive and be thrown away, so only
      // later sends count.
      Utils.sleep(600);
      received.removeAllElements();
      return !sent(message, ms);
   }

   // sends the game a message, an id and a text where given, and gives it time to handle it
   static void send(int command, String text, int id) throws IOException {
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      DataOutputStream payload = new DataOutputStream(buffer);
      // An id of 0 is not written, and the id goes before the text. So send(CHARACTERS, "ga", 777)
      // gives a list with one character, and send(NOTICE, text, 0) a payload of text alone.
      if (id != 0) {
         payload.writeInt(id);
      }

      if (text != null) {
         payload.writeUTF(text);
      }

      server.writeByte(command);
      server.writeShort(buffer.size());
      server.write(buffer.toByteArray());
      server.flush();
      // Gives the game's reader thread time to handle the message before the test checks.
      Utils.sleep(300);
   }

   static Object[] top() {
      return (Object[])MainUI.instance.layers.lastElement();
   }

   static String title() {
      return (String)top()[0];
   }

   static Vector items() {
      return (Vector)top()[1];
   }

   static void key(int gameAction) {
      // Turns the game action back into a device key code, so pressKey's getGameAction gets the
      // same action.
      MainUI.instance.pressKey(MainUI.instance.getKeyCode(gameAction));
   }

   // moves down to the item and fires it
   static void choose(int index) {
      // Starts from the current selection and wraps through the end of the list.
      while (((int[])top()[2])[0] != index) {
         key(Canvas.DOWN);
      }

      key(Canvas.FIRE);
   }

   static void choose(String label) {
      for (int i = 0; i < items().size(); ++i) {
         if (((MenuItem)items().elementAt(i)).label.equals(label)) {
            choose(i);
            return;
         }
      }

      throw new AssertionError("no item " + label + " in " + title());
   }
}
