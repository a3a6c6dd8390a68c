/*
 * Builds the Auto menu and flips AutoPlayer's switches. With type -1, execute pushes a menu of
 * task items, each holding a new task object built with the negation of that task's static running
 * flag, plus one AutoMenu per switch. Because the flag is read only while the menu is built,
 * AutoMenuTest reopens the menu before choosing a task a second time to stop it. Executing a
 * switch item flips the matching AutoPlayer flag and shows a notice: activationMessage of the new
 * state followed by the switch name.
 */
package app.game;

import game.main.MainUI;

import java.util.Vector;

// The mod menu: the emoticons, an item that starts or stops each task and a switch for each of AutoPlayer's autos.
public final class AutoMenu implements MenuAction {
   /**
    * The order must match the cases in execute: index i flips the flag of case i, and every index
    * from 7 up falls to the default case, draw. SWITCHES[type] also names the switch in the
    * notice.
    */
   private static final String[] SWITCHES = new String[]{"autoCuoc1", "autoCuoc2", "autoHS", "autoAn", "autoKill", "sanNPC", "blockChat", "draw"};
   // -1 shows the menu, else the switch it flips
   private final int type;

   public AutoMenu() {
      this.type = -1;
   }

   private AutoMenu(int type) {
      this.type = type;
   }

   public final void execute() {
      if (this.type == -1) {
         Vector items = new Vector();
         items.addElement(new MenuItem("Cảm Xúc", new EmoticonMenu()));
         // The !running value is fixed now, so an open menu keeps offering the same start or stop
         // until a new Auto menu is built.
         items.addElement(new MenuItem("Attack1Task", new Attack1Task(!Attack1Task.running)));
         items.addElement(new MenuItem("Attack2Task", new Attack2Task(!Attack2Task.running)));
         items.addElement(new MenuItem("PingTask", new PingTask(!PingTask.running)));
         items.addElement(new MenuItem("HeartbeatTask", new HeartbeatTask(!HeartbeatTask.running)));
         items.addElement(new MenuItem("ChatTargetTask", new ChatTargetTask(!ChatTargetTask.running)));
         items.addElement(new MenuItem("AutoEmote6Task", new AutoEmote6Task(!AutoEmote6Task.running)));

         for (int i = 0; i < SWITCHES.length; ++i) {
            // The type equals the index, e.g. i = 4 gives the autoKill item.
            items.addElement(new MenuItem(SWITCHES[i], new AutoMenu(i)));
         }

         items.addElement(MainUI.backItem);
         MainUI.showMenu("Auto", items);
      } else {
         boolean on;
         switch (this.type) {
            case 0:
               // The assignment's value is the flag's new value, so on is true when the switch has
               // just been turned on.
               on = AutoPlayer.autoCuoc1 = !AutoPlayer.autoCuoc1;
               break;
            case 1:
               on = AutoPlayer.autoCuoc2 = !AutoPlayer.autoCuoc2;
               break;
            case 2:
               on = AutoPlayer.autoHS = !AutoPlayer.autoHS;
               break;
            case 3:
               on = AutoPlayer.autoAn = !AutoPlayer.autoAn;
               break;
            case 4:
               on = AutoPlayer.autoKill = !AutoPlayer.autoKill;
               break;
            case 5:
               on = AutoPlayer.sanNPC = !AutoPlayer.sanNPC;
               break;
            case 6:
               on = AutoPlayer.blockChat = !AutoPlayer.blockChat;
               break;
            default:
               // the overlay shows while draw is false
               on = AutoPlayer.getInstance().draw;
               // Unlike the other cases, on is the value before the flip. By the comment above,
               // true here means the overlay was hidden and is now shown.
               AutoPlayer.getInstance().draw = !on;
         }

         AutoPlayer.showNotice(AutoPlayer.activationMessage(on) + SWITCHES[this.type]);
      }
   }
}
