package me.obtevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class MenuTest extends ConsoleTest {
    @Test
    void pageOneOpensEveryPageAndBackReturnsToIt() {
        run("join Alice", "cmd Alice tl open");
        String[][] pages = {{"1", "TNT Challenge"}, {"2", "Dirt Ralley Challenge"}, {"47", "Ending Conditions"}, {"53", "Page2"}};
        for (String[] page : pages) {
            run("click Alice " + page[0]);
            assertEquals(page[1], menu("Alice").getTitle());
            run("click Alice 45");
            assertEquals("Main", menu("Alice").getTitle());
        }
    }

    @Test
    void tntPageArmsTheChallengeAndStepsTheIntervalFrom10To60() {
        run("join Alice", "cmd Alice tl open", "click Alice 1");
        assertTrue(run("click Alice 11").contains("[TNT] Activated TNT"));
        assertTrue(plugin.evMain.evChallengeTnt.isStarted);
        assertEquals(Material.LIME_WOOL, menu("Alice").getItem(11).getType());
        assertTrue(run("click Alice 11").contains("[TNT] Deactivated TNT"));
        assertFalse(plugin.evMain.evChallengeTnt.isStarted);
        assertEquals(Material.GRAY_WOOL, menu("Alice").getItem(11).getType());

        assertTrue(run("click Alice 20").contains("[TNT] Changed Time to Spawn TNT to: 11"));
        assertEquals(11, menu("Alice").getItem(20).getAmount());
        for (int seconds = 12; seconds <= 60; seconds++) {
            run("click Alice 20");
        }
        assertEquals(60, plugin.evMain.evChallengeTnt.TNT_seconds);
        run("click Alice 20");
        assertEquals(10, plugin.evMain.evChallengeTnt.TNT_seconds);
        assertEquals(10, menu("Alice").getItem(20).getAmount());
    }
}
