/*
 * End-to-end tests of the Auto menu on the emulated phone. Each test chooses items through Phone,
 * then checks what reaches the test server, the popup text or the screen's pixels. Phone.start
 * gives each test a new menu and clears the received messages, but static flags carry over between
 * tests, so each test turns off what it turned on.
 */
package game.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.game.AutoPlayer;
import app.game.MessageSender;
import app.game.Utils;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class AutoMenuTest {
   @Before
   public void start() throws Exception {
      Phone.start();
   }

   @Test
   public void taskItemStartsItsTaskAndStopsItOnceReopened() throws Exception {
      Phone.choose("HeartbeatTask");
      // The item was built while the task was stopped, so it starts the task. After Phone.start
      // reopens the menu, the same item stops it, and quiet checks that no more of its messages
      // arrive.
      assertTrue(Phone.sent("8 2000000000 0 0", 1000));
      Phone.start();
      Phone.choose("HeartbeatTask");
      assertTrue(Phone.quiet("8 2000000000 0 0", 500));
   }

   @Test
   public void switchesShowTheirNoticeAndDriveTheAutoLoop() throws Exception {
      Phone.choose("autoCuoc1");
      assertEquals("Đã kích hoạt autoCuoc1", MainUI.instance.popup);
      // Two messages in a row show that the switch drives a repeating loop.
      assertTrue(Phone.sent("23 -1", 2500));
      assertTrue(Phone.sent("23 -1", 2500));
      Phone.choose("autoCuoc1");
      assertEquals("Đã vô hiệu hóa autoCuoc1", MainUI.instance.popup);
      assertTrue(Phone.quiet("23 -1", 2500));
      // A MAP message, then a list with one character, 777, gives autoKill its target; "6 777" is
      // ATTACK with that id.
      Phone.send(MessageSender.MAP, null, 2);
      Phone.send(MessageSender.CHARACTERS, "ga", 777);
      Phone.choose("autoKill");
      assertTrue(Phone.sent("6 777", 1000));
      Phone.choose("autoKill");
      // With autoKill off the screen has no pure red. Flipping draw shows the overlay's red, and
      // flipping it back restores the state for later tests.
      assertEquals(0, redPixels());
      Phone.choose("draw");
      assertTrue(redPixels() > 0);
      Phone.choose("draw");
   }

   @Test
   public void sanNPCGoesThroughTheZonesThenToAnotherMap() throws Exception {
      Phone.send(MessageSender.MAP, null, 2);
      // tnpc is shortened for the run. Zones 0 to 19 of map 2 must each be visited in order, then
      // a move to another map with -1. The statics are restored before the last assertion can
      // fail.
      AutoPlayer.tnpc = 10L;
      AutoPlayer.getInstance().khu = 0;
      Phone.choose("sanNPC");
      for (int zone = 0; zone < 20; ++zone) {
         assertTrue(Phone.sent("4 2 " + zone, 2500));
      }

      Utils.sleep(500);
      AutoPlayer.sanNPC = false;
      AutoPlayer.tnpc = 3000L;
      // The oldest message still kept, since sent removes each zone move as it finds it.
      String map = (String)Phone.received.firstElement();
      assertTrue(map, map.startsWith("4 ") && map.endsWith(" -1"));
   }

   private static int redPixels() {
      // Paints the canvas into an offscreen image and counts pixels that are exactly 0xFF0000,
      // ignoring alpha.
      Image screen = Image.createImage(MainUI.instance.getWidth(), MainUI.instance.getHeight());
      MainUI.instance.paint(screen.getGraphics());
      int[] rgb = new int[screen.getWidth() * screen.getHeight()];
      screen.getRGB(rgb, 0, screen.getWidth(), 0, 0, screen.getWidth(), screen.getHeight());
      int red = 0;
      for (int i = 0; i < rgb.length; ++i) {
         if ((rgb[i] & 0xFFFFFF) == 0xFF0000) {
            ++red;
         }
      }

      return red;
   }
}
