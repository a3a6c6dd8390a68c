/*
 * connect must run first: until it sets the output stream, send drops every message, and after a
 * failed write it drops them again. Outgoing payloads are an optional UTF text followed by ints.
 * The thread started by connect loops in run and passes each incoming message to receive. receive
 * reports the command to AutoPlayer, then hands notices and chat lines to AutoPlayer, replaces
 * GameLogic's character list or resets the map.
 */
package app.game;

import game.main.MainUI;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

// The connection to the game server: each message is a byte command, a short length and the payload.
public final class MessageSender extends Thread {
   /**
    * Command bytes used in both directions; the tests see outgoing messages as these numbers, e.g.
    * "7 4" is EMOTE with id 4.
    */
   public static final byte CHAT = 1;
   public static final byte NOTICE = 2;
   public static final byte CHARACTERS = 3;
   public static final byte MAP = 4;
   public static final byte ITEM = 5;
   public static final byte ATTACK = 6;
   public static final byte EMOTE = 7;
   public static final byte REQUEST = 8;
   /**
    * Made by the first getInstance; clears drops the reference so the next getInstance makes a new
    * sender that is not connected.
    */
   public static MessageSender instance;
   private DataInputStream in;
   private DataOutputStream out;

   public static MessageSender getInstance() {
      if (instance == null) {
         instance = new MessageSender();
      }

      return instance;
   }

   // opens the connection to the system property game.server (host:port) and starts reading
   public void connect() {
      String server = System.getProperty("game.server");
      if (server == null) {
         // Phone sets this property to its own server's port before the MIDlet starts.
         server = "localhost:19190";
      }

      try {
         // When opening the socket fails, a message layer names the server, and in and out stay
         // null, so send does nothing.
         StreamConnection connection = (StreamConnection)Connector.open("socket://" + server);
         this.in = connection.openDataInputStream();
         this.out = connection.openDataOutputStream();
         this.start();
      } catch (IOException e) {
         MainUI.showMessage("Không thể kết nối máy chủ " + server);
      }
   }

   // a payload is the text, when there is one, then the values
   public synchronized void send(int command, String text, int[] values) {
      if (this.out != null) {
         try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            DataOutputStream payload = new DataOutputStream(buffer);
            // With a null text the payload is just the ints, e.g. changeMap(12, 3) sends command
            // 4, length 8, then 12 and 3. values must not be null; pass an empty array when there
            // are none.
            if (text != null) {
               payload.writeUTF(text);
            }

            for (int i = 0; i < values.length; ++i) {
               payload.writeInt(values[i]);
            }

            this.out.writeByte(command);
            // The length counts only the payload, not the command byte or the length itself.
            this.out.writeShort(buffer.size());
            this.out.write(buffer.toByteArray());
            this.out.flush();
         } catch (IOException e) {
            // From here on out is null, so every later send is dropped without notice.
            this.out = null;
         }
      }
   }

   public void useItem(short item) {
      // The short is widened to an int, so the item goes out as four bytes.
      this.send(ITEM, null, new int[]{item});
   }

   public void changeMap(int mapId, int zone) {
      this.send(MAP, null, new int[]{mapId, zone});
   }

   public void sendChat(String text) {
      // AutoPlayer.cchat sees the text first, and a true result keeps it from going out as chat.
      // In MessageSenderTest, typing "k3" sends a move to zone 3 of the current map, and "mua
      // .pro" sends nothing.
      if (!AutoPlayer.getInstance().cchat(text)) {
         this.send(CHAT, text, new int[0]);
      }
   }

   /**
    * Runs until a read fails, including when the server closes. It then shows one message layer
    * and does not reconnect.
    */
   public void run() {
      try {
         while (true) {
            byte command = this.in.readByte();
            byte[] payload = new byte[this.in.readShort()];
            // readFully waits for the whole payload, so receive always gets a complete message.
            this.in.readFully(payload);
            this.receive(command, new DataInputStream(new ByteArrayInputStream(payload)));
         }
      } catch (IOException e) {
         MainUI.showMessage("Mất kết nối máy chủ");
      }
   }

   private void receive(byte command, DataInputStream data) throws IOException {
      // Every incoming command reaches AutoPlayer.sByte first, including those this method
      // otherwise ignores.
      AutoPlayer.getInstance().sByte(command);
      if (command == NOTICE) {
         // Notices go only to AutoPlayer.check; the tests show some notice texts stopping tasks or
         // closing a layer, and others shown as a message.
         AutoPlayer.check(data.readUTF());
      } else if (command == CHAT) {
         String text = data.readUTF();
         // A true result from blchat hides the line; otherwise it replaces the popup for three
         // seconds.
         if (!AutoPlayer.getInstance().blchat(text)) {
            MainUI.showPopup(text);
         }
      } else if (command == CHARACTERS) {
         Vector list = new Vector();

         // Reads id and name pairs until the payload runs out; an empty payload gives an empty
         // list. GameLogic's target is kept.
         while (data.available() > 0) {
            GameCharacter character = new GameCharacter();
            character.id = data.readInt();
            character.name = data.readUTF();
            list.addElement(character);
         }

         GameLogic.characters = list;
         AutoPlayer.Char(list);
      } else if (command == MAP) {
         // resetMap runs before the id is read, so the list and target are cleared on every MAP
         // message, even one naming the same map.
         GameLogic.resetMap();
         GameState.mapId = data.readInt();
      }
   }

   public static void cinitclone() {
   }

   public static void clears() {
      instance = null;
   }

   static {
      Static.regClass(147);
      cinitclone();
   }
}
