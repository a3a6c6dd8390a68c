// A stand-in for the game's server, not the real one. It takes one client, prints each message
// that the client sends, answers a change of map with that map joined, and sends what the tester
// types on the console, one message a line:
//   notice TEXT | chat TEXT | chars ID NAME [ID NAME ...] | cmd N (a bare command)
// A message is a byte command, a short length and the payload. Run: java stubs/GameServer.java PORT
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;

public class GameServer {
   static final int CHAT = 1, NOTICE = 2, CHARACTERS = 3, MAP = 4;
   static final String[] NAMES = {null, "chat", "notice", "characters", "changeMap", "useItem", "attack", "emote", "request"};
   static DataOutputStream out;

   public static void main(String[] args) throws Exception {
      System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
      ServerSocket server = new ServerSocket(Integer.parseInt(args[0]));
      System.out.println("waiting for the game on port " + args[0]);
      Socket client = server.accept();
      System.out.println("the game is connected");
      out = new DataOutputStream(client.getOutputStream());
      new Thread(GameServer::console).start();
      DataInputStream in = new DataInputStream(client.getInputStream());
      while (true) {
         int command = in.readByte();
         DataInputStream data = new DataInputStream(new ByteArrayInputStream(in.readNBytes(in.readShort())));
         StringBuilder line = new StringBuilder(command > 0 && command < NAMES.length ? NAMES[command] : "command " + command);
         if (command == CHAT) {
            line.append(' ').append(data.readUTF());
         }
         int[] values = new int[data.available() / 4];
         for (int i = 0; i < values.length; i++) {
            values[i] = data.readInt();
            line.append(' ').append(values[i]);
         }
         System.out.println("<- " + line);
         if (command == MAP) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            new DataOutputStream(buffer).writeInt(values[0]);
            send(MAP, buffer.toByteArray());
         }
      }
   }

   static synchronized void send(int command, byte[] payload) throws IOException {
      out.writeByte(command);
      out.writeShort(payload.length);
      out.write(payload);
      out.flush();
   }

   static void console() {
      try {
         BufferedReader console = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
         for (String line; (line = console.readLine()) != null; ) {
            String[] words = line.trim().split(" ", 2);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            DataOutputStream payload = new DataOutputStream(buffer);
            try {
               int command;
               if (words[0].equals("notice") || words[0].equals("chat")) {
                  command = words[0].equals("chat") ? CHAT : NOTICE;
                  payload.writeUTF(words[1]);
               } else if (words[0].equals("chars")) {
                  command = CHARACTERS;
                  String[] list = words[1].split(" ");
                  for (int i = 0; i + 1 < list.length; i += 2) {
                     payload.writeInt(Integer.parseInt(list[i]));
                     payload.writeUTF(list[i + 1]);
                  }
               } else if (words[0].equals("cmd")) {
                  command = Byte.parseByte(words[1]);
               } else {
                  throw new IllegalArgumentException();
               }
               send(command, buffer.toByteArray());
            } catch (RuntimeException e) {
               System.out.println("type: notice TEXT | chat TEXT | chars ID NAME [ID NAME ...] | cmd N");
            }
         }
      } catch (IOException e) {
         System.out.println("the game left: " + e);
      }
   }
}
