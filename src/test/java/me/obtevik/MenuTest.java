package me.obtevik;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
}
