/*
 * Tests the first screen and the emoticon menu on the emulated phone. They check the messages
 * sent, the top layer and the autoSend toggle.
 */
package game.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.game.MenuItem;
import app.game.Toggles;

import org.junit.Before;
import org.junit.Test;

public class GameMidletTest {
   @Before
   public void start() throws Exception {
      Phone.start();
   }

   @Test
   public void modMenuOpensAutoEmoteThatRunsUntilStopped() {
      // Phone records this title when the game first connects, after startApp has pushed the Auto
      // menu.
      assertEquals("Auto", Phone.firstScreen);
      Phone.choose("Cảm Xúc");
      assertEquals(12, Phone.items().size());
      // Item 0 opens the auto-emote screen; its one item starts the repeating emote 4 and later
      // reads as the stop item.
      Phone.choose(0);
      assertEquals("Auto Cảm Xúc", Phone.title());
      Phone.choose("Bật");
      assertTrue(Phone.sent("7 4", 1500));
      assertTrue(Phone.sent("7 4", 1000));
      Phone.choose("Quay lại");
      Phone.choose(0);
      assertEquals("Tắt", ((MenuItem)Phone.items().elementAt(0)).label);
      Phone.choose("Tắt");
      assertTrue(Phone.quiet("7 4", 1000));
      // -7 closes the auto-emote screen and returns to the emoticon list.
      MainUI.instance.pressKey(-7);
      assertEquals("Cảm Xúc", Phone.title());
   }

   @Test
   public void emoticonSlotsSendOnceOrToggle() {
      Phone.choose("Cảm Xúc");
      // Item 6 sends emote 7 once and then nothing more.
      Phone.choose(6);
      assertTrue(Phone.sent("7 7", 1000));
      assertTrue(Phone.quiet("7 7", 1000));
      boolean autoSend = Toggles.autoSend;
      // Item 1 flips Toggles.autoSend and shows a message layer with no items, which FIRE closes.
      Phone.choose(1);
      assertEquals(!autoSend, Toggles.autoSend);
      assertEquals(0, Phone.items().size());
      Phone.key(javax.microedition.lcdui.Canvas.FIRE);
      assertEquals("Cảm Xúc", Phone.title());
   }
}
