package app.game;

import game.main.GameMidlet;
import game.main.MainUI;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.bchat;

public final class AutoPlayer extends Thread {
   public static AutoPlayer instance;
   public boolean draw = true;
   public byte load;
   public static int endi;
   public static int az3;
   public static int sMoi;
   public static int gxbi1;
   public static int gxbi2;
   public static int gxbi3;
   public static int scd;
   public static int enbi1;
   public static int enbi2;
   public static int pq;
   public static byte cnab;
   public static byte cnab1;
   public static byte cnab2;
   public static byte st;
   public static byte tsk;
   public static String cnas;
   public static boolean ruong;
   public static boolean tb;
   public static boolean autobkc;
   public static boolean autoAn;
   public static boolean autoCuoc1;
   public static boolean autoCuoc2;
   public static boolean autoHS;
   public static boolean autoKill;
   public static boolean autoNext;
   public static boolean npc1;
   public static boolean npc2;
   public static boolean sanNPC;
   public static boolean blockChat;
   public char[] hoa = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
   public char[] thuong = new char[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};
   public static long tcuoc;
   public static long tnpc;
   public int[] map = new int[]{1, 2, 3, 5, 7, 8, 9, 11, 13, 14, 15};
   public int khu = 0;
   public Random rd = new Random();

   public static AutoPlayer getInstance() {
      if (instance == null) {
         instance = new AutoPlayer();
      }

      return instance;
   }

   public void draw(Graphics graphics) {
      graphics.setColor(0xFF0000);
      graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
      if (!this.draw) {
         graphics.drawString("LOAD ID: " + this.load, 10, 106, Graphics.BOTTOM | Graphics.LEFT);
         graphics.drawString("MAP ID: " + GameState.mapId, 10, 126, Graphics.BOTTOM | Graphics.LEFT);
      }

   }

   public void run() {
      while (true) {
         if (autoCuoc1) {
            this.autoFunc(1);
         }

         if (autoCuoc2) {
            this.autoFunc(2);
         }

         if (autoHS) {
            this.autoFunc(3);
         }

         if (autoAn) {
            this.autoAn();
         }

         if (autoKill) {
            this.autoFunc(4);
         }

         if (sanNPC) {
            this.autoSanNPC();
         }

         Sleep(1L);
      }
   }

   public void autoAn() {
      if (GameState.mapId != 17) {
         if (GameMidlet.player.fullness < tsk) {
            GameMidlet.player.fullness += 25;
            MessageSender.getInstance().useItem((short)5);
            Sleep(300L);
         }

      }
   }

   public void sByte(byte load) {
      this.load = load;
      if (load == -24 && GameState.mapId >= 13 && GameState.mapId <= 16) {
         sMoi++;
      }

   }

   public void chuyenMap(int mapId) {
      MainUI.closeAll();
      GameLogic.resetMap();
      GameState.selectedId = -1;
      MessageSender.getInstance().changeMap(mapId, -1);
      Sleep(2000L);
   }

   public void autoFunc(int type) {
      switch (type) {
         case 1:
            RequestSender.getInstance().sendCommand(23, -1);
            Sleep(tcuoc);
            return;
         case 2:
            RequestSender.getInstance().sendCommand(24, -1);
            Sleep(tcuoc);
            return;
         case 3:
            RequestSender.getInstance().sendCommand(25, -1);
            Sleep(300L);
            return;
         case 4:
            GameLogic.autoAttack();
            Sleep(2000L);
         default:
      }
   }

   public static void Sleep(long ms) {
      try {
         sleep(ms);
      } catch (Exception e) {
      }

   }

   public final void handleList(Vector list) {
   }

   public final void refreshList(Vector list) {
   }

   public static void check(String msg) {
      if (msg.indexOf("Bạn phải có") != -1 || msg.indexOf("Bạn cần thuốc tạo đám mây") != -1) {
         autoHS = false;
         Attack1Task.running = false;
         Attack2Task.running = false;
         ChatTargetTask.running = false;
         ChatTargetTask.enabled = false;
      }

      if (PingTask.running && autoNext && (msg.indexOf("Bạn không thể") != -1 || msg.indexOf("Suỵt") != -1)) {
         MainUI.instance.pressKey(-7);
      } else {
         MainUI.showMessage(msg);
      }
   }

   public final boolean blchat(String msg) {
      if (!blockChat) {
         return false;
      } else {
         String content = this.cv(msg);
         new bchat(-1);
         String[] words = new String[bchat.dsTu.length + bchat.dsTu2.length];

         for (int i = 0; i < bchat.dsTu.length; ++i) {
            words[i] = bchat.dsTu[i];
         }

         for (int i = 0; i < bchat.dsTu2.length; ++i) {
            words[bchat.dsTu.length + i] = bchat.dsTu2[i];
         }

         int found = 0;

         for (int i = 0; i < words.length; ++i) {
            if (content.indexOf(words[i]) != -1) {
               ++found;
            }
         }

         return found != 0;
      }
   }

   public final boolean cchat(String msg) {
      String content = this.cv(msg);
      if (content.indexOf(".pro") == -1 && content.indexOf(". pro") == -1) {
         if (content.length() <= 1) {
            return false;
         } else {
            // "k<number>" switches to that zone of the current map
            if (this.numC(content.substring(1, content.length()))) {
               int zone = Integer.parseInt(content.substring(1, content.length()));
               if (content.charAt(0) == 'k') {
                  MessageSender.getInstance().changeMap(GameState.mapId, zone);
                  return true;
               } else {
                  return false;
               }
            } else {
               return false;
            }
         }
      } else {
         return true;
      }
   }

   public boolean numC(String q) {
      try {
         pq = Integer.parseInt(q) * 2;
         return true;
      } catch (NumberFormatException e) {
         return false;
      }
   }

   public final String cv(String checkMsg) {
      StringBuffer lowered = new StringBuffer();

      for (int i = 0; i < checkMsg.length(); ++i) {
         char currentChar = checkMsg.charAt(i);
         int upperCharIndex = -1;

         for (int j = 0; j < this.hoa.length; ++j) {
            if (currentChar == this.hoa[j]) {
               upperCharIndex = j;
            }
         }

         if (upperCharIndex != -1) {
            lowered.append(this.thuong[upperCharIndex]);
         } else {
            lowered.append(currentChar);
         }
      }

      return lowered.toString();
   }

   public static String activationMessage(boolean isActivated) {
      return isActivated ? "Đã kích hoạt " : "Đã vô hiệu hóa ";
   }

   public static void showNotice(String n) {
      MainUI.showPopup(n);
   }

   public void autoSanNPC() {
      if (this.khu < 20) {
         MessageSender.getInstance().sendChat("k" + this.khu);
         ++this.khu;
      } else {
         this.chuyenMap(this.map[this.rd.nextInt(this.map.length)]);
         this.khu = 0;
      }

      Sleep(tnpc);
   }

   public static void Char(Vector list) {
      if (sanNPC) {
         for (int i = 0; i < list.size(); ++i) {
            GameCharacter character = (GameCharacter)list.elementAt(i);
            if (character.id > 2000000000 && (npc1 && character.name.equals("ba.chua.tuyet") || npc2 && character.name.equals("ong.gia.noel"))) {
               sanNPC = false;
               MainUI.showAlert("Đã tìm thấy Boss. Boss đang ở đây !");
               break;
            }
         }

      }
   }

   public static void clears() {
      instance = null;
      endi = 0;
      az3 = 0;
      sMoi = 0;
      gxbi1 = 0;
      gxbi2 = 0;
      gxbi3 = 0;
      scd = 0;
      enbi1 = 0;
      enbi2 = 0;
      pq = 0;
      cnab = 0;
      cnab1 = 0;
      cnab2 = 0;
      st = 0;
      tsk = 0;
      cnas = null;
      ruong = false;
      tb = false;
      autobkc = false;
      autoAn = false;
      autoCuoc1 = false;
      autoCuoc2 = false;
      autoHS = false;
      autoKill = false;
      autoNext = false;
      npc1 = false;
      npc2 = false;
      sanNPC = false;
      blockChat = false;
      tcuoc = 0L;
      tnpc = 0L;
   }

   public static void cinitclone() {
      st = -1;
      tsk = 75;
      cnas = "null";
      autoNext = true;
      npc1 = true;
      npc2 = true;
      blockChat = true;
      tcuoc = 2000L;
      tnpc = 3000L;
   }

   static {
      Static.regClass(128);
      cinitclone();
   }
}
