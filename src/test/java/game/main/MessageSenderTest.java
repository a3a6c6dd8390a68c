/*
 * Drives MessageSender from the test server's side. Each test sends messages through Phone.send
 * and checks the game's replies, layers, popups and static flags. Expected lines are the command
 * byte then the ints, e.g. "5 5" is ITEM with item 5.
 */
package game.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.game.Attack1Task;
import app.game.Attack2Task;
import app.game.AutoPlayer;
import app.game.ChatTargetTask;
import app.game.GameLogic;
import app.game.GameState;
import app.game.MessageSender;
import app.game.PingTask;
import app.game.Utils;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.TextBox;

import org.junit.Before;
import org.junit.Test;

public class MessageSenderTest {
   @Before
   public void start() throws Exception {
      Phone.start();
   }

   @Test
   public void noticeStopsTheTasksOrIsShownOrPassedOver() throws Exception {
      Phone.choose("Attack1Task");
      MainUI.instance.pressKey(-7);
      Phone.choose("Attack2Task");
      // With both attack tasks running, 23 and 24 with 25512 go out, then 23 again.
      assertTrue(Phone.sent("23 25512", 1000));
      assertTrue(Phone.sent("24 25512", 1000));
      assertTrue(Phone.sent("23 25512", 2500));
      Phone.send(MessageSender.NOTICE, "Bạn phải có vé", 0);
      // The notice "Bạn phải có vé" stops the attack messages and clears Attack2Task.running.
      assertTrue(Phone.quiet("23 25512", 2500));
      assertFalse(Attack2Task.running);
      Phone.send(MessageSender.NOTICE, "Xin chào", 0);
      // Any other notice text appears as a message layer.
      assertEquals("Xin chào", Phone.title());
      Phone.start();
      Phone.choose("PingTask");
      Utils.sleep(200);
      int layers = MainUI.instance.layers.size();
      Phone.send(MessageSender.NOTICE, "Bạn không thể vào", 0);
      // With PingTask running, the notice "Bạn không thể vào" removes one layer instead of adding
      // one.
      assertEquals(layers - 1, MainUI.instance.layers.size());
      PingTask.running = false;
   }

   @Test
   public void chatLinesAreShownUnlessBlocked() throws Exception {
      Phone.send(MessageSender.CHAT, "Xin chào", 0);
      assertEquals("Xin chào", MainUI.instance.popup);
      AutoPlayer.blockChat = true;
      // A blocked line leaves the previous popup in place, which is how the test sees it was
      // hidden.
      Phone.send(MessageSender.CHAT, "Shop ACC re", 0);
      assertEquals("Xin chào", MainUI.instance.popup);
      AutoPlayer.blockChat = false;
      Phone.send(MessageSender.CHAT, "Shop ACC re", 0);
      assertEquals("Shop ACC re", MainUI.instance.popup);
   }

   @Test
   public void chatBoxSendsChatOrSwitchesZone() throws Exception {
      // The map is set to 12 first, so "k3" in the chat box becomes a move to map 12, zone 3 ("4
      // 12 3") rather than a chat line.
      Phone.send(MessageSender.MAP, null, 12);
      assertEquals(12, GameState.mapId);
      String[] typed = new String[]{"hello", "", "k3", "mua .pro"};
      for (int i = 0; i < typed.length; ++i) {
         MainUI.instance.pressKey(MainUI.KEY_POUND);
         // Waits until the display reports the TextBox as current before filling it.
         while (!(GameMidlet.display.getCurrent() instanceof TextBox)) {
            Utils.sleep(20);
         }

         TextBox box = (TextBox)GameMidlet.display.getCurrent();
         box.setString(typed[i]);
         // commandAction is called directly with a null command, since it reads only the box.
         MainUI.instance.commandAction(null, box);
      }

      assertTrue(Phone.sent("1 hello", 1000));
      // An empty text still goes out as a chat line; "k3" and "mua .pro" do not.
      assertTrue(Phone.sent("1 ", 1000));
      assertTrue(Phone.sent("4 12 3", 1000));
      assertTrue(Phone.quiet("1 k3", 300));
      assertTrue(Phone.quiet("1 mua .pro", 300));
   }

   @Test
   public void bossInTheCharacterListStopsTheHunt() throws Exception {
      AutoPlayer.sanNPC = true;
      // This name in a character list makes AutoPlayer.Char turn sanNPC off and show an Alert. The
      // test then puts the canvas back for later tests.
      Phone.send(MessageSender.CHARACTERS, "ong.gia.noel", 2000000001);
      assertFalse(AutoPlayer.sanNPC);
      assertTrue(GameMidlet.display.getCurrent() instanceof Alert);
      GameMidlet.display.setCurrent(MainUI.instance);
   }

   @Test
   public void autoAnEatsUpToSeventyFiveOffMap17() throws Exception {
      Phone.send(MessageSender.MAP, null, 17);
      GameMidlet.player.fullness = 0;
      AutoPlayer.autoAn = true;
      // On map 17 autoAn sends nothing. On map 2 three ITEM 5 messages raise fullness from 0 to
      // 75, and then it stops.
      assertTrue(Phone.quiet("5 5", 500));
      Phone.send(MessageSender.MAP, null, 2);
      assertTrue(Phone.sent("5 5", 2500));
      assertTrue(Phone.sent("5 5", 1000));
      assertTrue(Phone.sent("5 5", 1000));
      assertTrue(Phone.quiet("5 5", 500));
      assertEquals(75, GameMidlet.player.fullness);
      AutoPlayer.autoAn = false;
   }

   @Test
   public void pingTaskAttacksTheFirstCharacterThenChatTargetFollowsUntilTheMapChanges() throws Exception {
      Phone.send(MessageSender.MAP, null, 2);
      GameLogic.autoAttack();
      // Right after a MAP message the list is empty, so autoAttack has no target.
      assertTrue(Phone.quiet("6", 500));
      Phone.send(MessageSender.CHARACTERS, "ga", 501);
      Phone.choose("PingTask");
      // PingTask attacks the first character, 501, and sets selectedId to it.
      assertTrue(Phone.sent("6 501", 1000));
      assertEquals(501, GameState.selectedId);
      MainUI.instance.pressKey(-7);
      Phone.choose("ChatTargetTask");
      // ChatTargetTask sends 33 with the target's id until a MAP message clears the target. It
      // sends again once autoAttack picks one from a new list.
      assertTrue(Phone.sent("33 501", 1000));
      Phone.send(MessageSender.MAP, null, 2);
      assertTrue(Phone.quiet("33 501", 3000));
      Phone.send(MessageSender.CHARACTERS, "ga", 501);
      GameLogic.autoAttack();
      MainUI.instance.pressKey(-6);
      Phone.choose("ChatTargetTask");
      assertTrue(Phone.sent("33 501", 1000));
      PingTask.running = false;
      ChatTargetTask.running = false;
   }

   @Test
   public void gameSaysWhenTheServerCannotBeReached() {
      String server = System.getProperty("game.server");
      System.setProperty("game.server", "localhost:1");
      // A new MessageSender, not the singleton, so the running connection is untouched. The failed
      // connection leaves a message layer naming the server.
      new MessageSender().connect();
      System.setProperty("game.server", server);
      assertTrue(Phone.title().startsWith("Không thể kết nối"));
   }
}
