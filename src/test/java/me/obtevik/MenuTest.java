/*
 * Drives the plug-in's inventory menus by clicks and drags. Before a run starts, every tested
 * click and drag in a menu is refused; once a run has started, they reach the items. It also walks
 * each page from Main and back through slot 45. It then checks what the TNT, Ending Conditions and
 * Dirt Ralley pages change: plugin state, item type, count or name, and chat.
 */
package me.obtevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.jupiter.api.Test;

class MenuTest extends ConsoleTest {
    @Test
    void menusRefuseClicksAndDragsBeforeStartAndLetThemThroughAfter() {
        run("join Alice", "join Bob", "cmd Alice tl open", "cmd Bob tl open");
        // Neither click may move an item: no take message, and slot 0 still holds its pane.
        String before = run("click Bob 0", "click Bob 60");
        assertFalse(before.contains("Bob takes"), before);
        assertEquals(Material.BLACK_STAINED_GLASS_PANE, menu("Bob").getItem(0).getType());

        run("click Alice 49");
        // Once Alice has started the run, Bob's click on slot 1 takes the TNT item instead of
        // opening the TNT page, so his menu stays Main.
        assertTrue(run("click Bob 1").contains("Bob takes TNT"));
        assertEquals("Main", menu("Bob").getTitle());

        // Reset ends the run, so drags are refused again until a new start.
        run("cmd Alice tl r");
        assertFalse(run("drag Bob 0").contains("Bob drags"));
        run("cmd Alice tl open", "click Alice 49");
        assertTrue(run("drag Bob 0").contains("Bob drags TNT"));
    }

    @Test
    void pageOneOpensEveryPageAndBackReturnsToIt() {
        run("join Alice", "cmd Alice tl open");
        // Slot on Main and the title of the page it opens.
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
        // Slot 11 toggles the TNT challenge; its wool turns lime when armed and gray when not.
        assertTrue(run("click Alice 11").contains("[TNT] Activated TNT"));
        assertTrue(plugin.evMain.evChallengeTnt.isStarted);
        assertEquals(Material.LIME_WOOL, menu("Alice").getItem(11).getType());
        assertTrue(run("click Alice 11").contains("[TNT] Deactivated TNT"));
        assertFalse(plugin.evMain.evChallengeTnt.isStarted);
        assertEquals(Material.GRAY_WOOL, menu("Alice").getItem(11).getType());

        assertTrue(run("click Alice 20").contains("[TNT] Changed Time to Spawn TNT to: 11"));
        assertEquals(11, menu("Alice").getItem(20).getAmount());
        // From 11, these 49 clicks reach 60; the next click wraps to 10, and the item count in
        // slot 20 follows the value.
        for (int seconds = 12; seconds <= 60; seconds++) {
            run("click Alice 20");
        }
        assertEquals(60, plugin.evMain.evChallengeTnt.TNT_seconds);
        run("click Alice 20");
        assertEquals(10, plugin.evMain.evChallengeTnt.TNT_seconds);
        assertEquals(10, menu("Alice").getItem(20).getAmount());
    }

    @Test
    void endingConditionsChangeTheItemTheSettingAndSayIt() {
        run("join Alice", "cmd Alice tl open", "click Alice 47");
        // Slot 10 switches the timer to count down and sets minutes to 1; switching back sets
        // minutes to 0.
        assertTrue(run("click Alice 10").contains("[Ending Conditions] Timer going down now!"));
        assertFalse(plugin.time.TimerGoesUp);
        assertEquals("Time goes down", menu("Alice").getItem(10).getItemMeta().getDisplayName());
        assertEquals(1, plugin.time.minutes);

        assertTrue(run("click Alice 19").contains("Changed minutes to: 2"));
        assertEquals(2, menu("Alice").getItem(19).getAmount());
        // From 2, these 58 clicks reach 60, and the next wraps to 1, not 0.
        for (int minutes = 3; minutes <= 60; minutes++) {
            run("click Alice 19");
        }
        assertEquals(60, plugin.time.minutes);
        run("click Alice 19");
        assertEquals(1, plugin.time.minutes);
        assertTrue(run("click Alice 28").contains("Changed seconds to: 2"));
        assertEquals(2, plugin.time.seconds);

        // Slot 12 clears HandleDeath and slot 14 clears canWin, so death and win are left to the
        // active challenge.
        assertTrue(run("click Alice 12").contains("Death handled by Challenge"));
        assertFalse(plugin.death.HandleDeath);
        assertEquals(Material.GRAY_WOOL, menu("Alice").getItem(12).getType());
        assertTrue(run("click Alice 14").contains("Win handled by Challenge"));
        assertFalse(plugin.win.canWin);

        assertTrue(run("click Alice 10").contains("Timer going up now!"));
        assertEquals(0, plugin.time.minutes);
    }

    @Test
    void dirtRalleyPageArmsTheChallengeAndItsRules() {
        run("join Alice", "cmd Alice tl open", "click Alice 2");
        // Activating Dirt Ralley puts a Gather Dirt sidebar on the player's scoreboard;
        // deactivating removes it again.
        assertTrue(run("click Alice 11").contains("[DirtRalley] Activated"));
        assertEquals("Gather Dirt: ", player("Alice").getScoreboard().getObjective(DisplaySlot.SIDEBAR).getDisplayName());

        assertTrue(run("click Alice 13").contains("Death Penality Activated"));
        assertEquals(Material.LIME_WOOL, menu("Alice").getItem(13).getType());
        // The penalty percent starts at 10, so one click shows 11.
        assertTrue(run("click Alice 22").contains("Death Penality Prz changeo to: 11"));
        assertTrue(run("click Alice 31").contains("PermaDeath Activated"));
        assertTrue(run("click Alice 15").contains("Win handled by Challenge"));
        assertTrue(plugin.evMain.evChallengeDirtRalley.DeathPenality && plugin.evMain.evChallengeDirtRalley.PermaDeath
                && plugin.evMain.evChallengeDirtRalley.handleWin);
        assertEquals(11, plugin.evMain.evChallengeDirtRalley.DeathPenalityPrz);

        assertTrue(run("click Alice 11").contains("[DirtRalley] Deactivated"));
        assertEquals(null, player("Alice").getScoreboard().getObjective(DisplaySlot.SIDEBAR));
    }
}
