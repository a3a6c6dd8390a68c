package app.game;

import game.main.MainUI;

import java.util.Vector;

public final class AutoEmote10Menu implements MenuAction {
   AutoEmote10Menu() {
   }

   public final void execute() {
      Vector items = new Vector();
      if (!AutoEmote10Task.running) {
         items.addElement(new MenuItem("Bật", new AutoEmote10Task(true)));
      } else {
         items.addElement(new MenuItem("Tắt", new AutoEmote10Task(false)));
      }

      items.addElement(MainUI.backItem);
      MainUI.showMenu("Auto Cảm Xúc", items);
   }
}
