/*
 * Coordinates the challenge modes and holds several world-changing listeners, each switched on by
 * its own public flag. runLoad builds the DirtRalley and TNT challenges, and runStart, runStop and
 * hasWon pass the call on to both. The random-block listeners draw from a shared pool of placeable
 * materials that shrinks with each draw and is rebuilt by CheckList when it runs low.
 * decreaseWorld toggles a repeating task that removes blocks spreading out from those players have
 * stood on, and BlockList holds the candidate positions as world:x:y:z strings.
 */
package me.obtevik.Events;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import me.obtevik.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class EV_Main implements Listener {

    public Boolean debug = false;
    /**
     * Pool of materials for random placement; each draw removes its entry, and CheckList rebuilds
     * the pool from getMaterials.
     */
    public List<Material> list = null;
    public main Main;
    public boolean isStarted = false;
    public EV_Challenge_DirtRalley evChallengeDirtRalley;
    public EV_Challenge_TNT evChallengeTnt;

    public EV_Main(main main)
    {
        Main = main;
        list = getMaterials();
        runLoad();
    }

    //region get Material List
    public static List<Material> getMaterials() {

        // Starts from every Material constant; remove(Object) then drops the named technical,
        // portal and fluid materials so they are never placed.
        List<Material> list = new ArrayList<Material>(Arrays.asList(Material.values()));
        list.remove(Material.COMMAND_BLOCK);
        list.remove(Material.CHAIN_COMMAND_BLOCK);
        list.remove(Material.BARRIER);
        list.remove(Material.REPEATING_COMMAND_BLOCK);
        list.remove(Material.STRUCTURE_BLOCK);
        list.remove(Material.STRUCTURE_VOID);
        list.remove(Material.NETHER_PORTAL);
        list.remove(Material.END_PORTAL);
        list.remove(Material.LAVA);
        list.remove(Material.WATER);
        list.remove(Material.AIR);
        list.remove(Material.VOID_AIR);
        list.remove(Material.POTTED_BAMBOO);


        try
        {
            // On a server API without this constant the field reference throws NoSuchFieldError,
            // which is caught so the list is still built.
            list.remove(Material.JIGSAW);
        }catch (NoSuchFieldError e)
        {

        }

        // The final filter drops each air variant and every non-block material, so any remaining
        // entry can be passed to setType.
        list.removeIf(material -> isAir(material) || !material.isBlock());

        return list;
    }

    void runLoad()
    {
        System.out.println("[MAIN] [EVMAIN] Loading evChallengeDirtRalley");
        evChallengeDirtRalley = new EV_Challenge_DirtRalley(Main);
        System.out.println("[MAIN] [EVMAIN] Loading evChallengeTnt");
        evChallengeTnt = new EV_Challenge_TNT(Main);
    }


    public void runStart()
    {
        isStarted = true;
        // The TNT challenge only schedules its drops if its own isStarted flag is already true.
        evChallengeTnt.StartEvent();
        evChallengeDirtRalley.StartEvent();
    }

    public void runStop()
    {
        isStarted = false;
        evChallengeTnt.StopEvent();
        evChallengeDirtRalley.StopEvent();
    }

    public void hasWon()
    {
        isStarted = false;
        evChallengeTnt.HasWon();
        evChallengeDirtRalley.HasWon();
    }

    //region check List
    public void CheckList() {

        if (list == null) {
            list = getMaterials();
        } else if (list.size() < 10) {
            list = getMaterials();
        }

    }
    //endregion

    //region isair
    private static boolean isAir(Material material) {
        // Lists each air variant, including the legacy one, for the filter in getMaterials.
        switch (material) {
            case AIR:
            case CAVE_AIR:
            case LEGACY_AIR:
            case VOID_AIR:
                return true;
            default:
                return false;
        }
    }

    //endregion

    //region EventBlab

    public void replaceAllBlocks(Location location, double startHeight, double blockCountToChange, Material material) {
        // startHeight is cast to int (64.9 becomes 64). The loop walks one block down per pass and
        // skips air and portal blocks without counting them until blockCountToChange blocks are
        // replaced. Example: with air at 64 and grass at 63, a count of 1 replaces y=63.
        int i = (int) startHeight;

        for (; blockCountToChange > 0; i--) {
            // setY changes the Location object the caller passed in, not a copy.
            location.setY(i);

            if(location.getBlock().getType() == Material.END_PORTAL || location.getBlock().getType() == Material.AIR || location.getBlock().getType() == Material.NETHER_PORTAL)
                continue;

            location.getBlock().setType(material);
            blockCountToChange--;
        }
    }

    public Boolean b_blockBreak = false;
    @EventHandler
    public void blockBreak(BlockBreakEvent event)
    {
        if(!b_blockBreak)
            return;

        // Refilling first keeps the bound given to nextInt above zero.
        CheckList();
        Random rand = new Random();
        int randomNum = rand.nextInt(list.size());
        Block block = event.getBlock();
        // The block under the broken one receives the random material.
        Block belowBlock = block.getLocation().subtract(0, 1,0).getBlock();
        belowBlock.setType(list.get(randomNum));
        // remove(int) takes the entry out by index, so a material is placed at most once until the
        // pool is rebuilt.
        list.remove(randomNum);
    }

    public Boolean b_playerChangeBlock = false;
    @EventHandler
    public void playerChangeBlock(PlayerMoveEvent event)
    {
        if(!b_playerChangeBlock)
            return;

        CheckList();
        // Only a change in the truncated X or Z counts, so movement inside one block column and
        // purely vertical movement do not trigger a replacement.
        if ((int) event.getFrom().getX() != (int) event.getTo().getX()
                || (int) event.getFrom().getZ() != (int) event.getTo().getZ()) {
            Random rand = new Random();
            int randomNum = rand.nextInt(list.size());
            // The material leaves the pool now, so later draws cannot take it or shift its index.
            Material material = list.remove(randomNum);
            // The position is captured now. 200 ticks (10 seconds) later, the first solid block
            // from one below that height downward is replaced.
            Location location = event.getFrom();
            Bukkit.getServer().getScheduler().runTaskLater(Main, () -> {
                replaceAllBlocks(location, location.getY() - 1, 1, material);
            }, 200);
        }
    }

    public Boolean b_RandomChangeAroundYou = false;
    @EventHandler
    public void RandomChangeAroundYou(PlayerMoveEvent event)
    {
        if(!b_RandomChangeAroundYou)
            return;

        CheckList();
        Location location = event.getFrom();
        Random rand = new Random();
        int randomNum = rand.nextInt(list.size());
        // Drawing removes the material from the pool at once, so two moves in quick succession
        // never schedule the same material.
        Material material = list.remove(randomNum);
        // Fires on every move event, not only block changes. The replacement of 3 blocks with the
        // material drawn now runs 30*20 = 600 ticks later.
        Bukkit.getServer().getScheduler().runTaskLater(Main, () -> {
            replaceAllBlocks(location, location.getY() - 1, 3, material);
        }, 30*20);
    }




    /**
     * Candidate positions as strings so contains can reject duplicates.
     */
    public List<String> BlockList = new ArrayList<String>();
    public boolean bDecraseWorld = true;

    @EventHandler
    public void decreaseWorld_AddBlock(PlayerMoveEvent event)
    {
        // Positions are only recorded while the decreaseWorld task is running.
        if(TaskID == -1)
        {
            return;
        }
        Block curBlock = event.getPlayer().getLocation().subtract(0,1,0).getBlock();
        BlockList = AddIfPossible(curBlock,BlockList);
    }

    /**
     * -1 means no task is running; decreaseWorld uses this value to switch between starting and
     * cancelling.
     */
    public int TaskID = -1;


    public void decreaseWorld()
    {
        if(TaskID == -1) {
            // Repeats every 4 ticks after a 20-tick delay and removes one block per run.
            TaskID = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Main, new Runnable() {
                @Override
                public void run() {

                    for (int z = 0; z < 1; z++) {
                        // Waits until at least 10 candidates exist; the return leaves the whole
                        // run, not just the loop.
                        if (BlockList.size() < 10)
                            return;

                        int max = BlockList.size() - 1;
                        Random rnd = new Random();
                        // nextInt(max) yields 0..size-2, so the newest entry is never chosen in
                        // this run.
                        int i = rnd.nextInt(max);
                        String sLoc = BlockList.get(i);

                        String[] parts = sLoc.split(":");
                        // Rebuilds the position from the key written by AddIfPossible: world name,
                        // then x, y and z.
                        Location loc = new Location(Bukkit.getServer().getWorld(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2]), Double.parseDouble(parts[3]));

                        Block curBlock = loc.getBlock();
                        Block east = curBlock.getLocation().add(1, 0, 0).getBlock();
                        // East, west, north, south and below are queued, but never the block
                        // above, so removal spreads sideways and downward.
                        BlockList = AddIfPossible(east, BlockList);

                        Block west = curBlock.getLocation().subtract(1, 0, 0).getBlock();
                        BlockList = AddIfPossible(west, BlockList);

                        Block north = curBlock.getLocation().subtract(0, 0, 1).getBlock();
                        BlockList = AddIfPossible(north, BlockList);

                        Block south = curBlock.getLocation().add(0, 0, 1).getBlock();
                        BlockList = AddIfPossible(south, BlockList);

                        Block under = curBlock.getLocation().subtract(0, 1, 0).getBlock();
                        BlockList = AddIfPossible(under, BlockList);

                        //destroy cur + remove from list
                        curBlock.setType(Material.AIR);
                        // Index i still points at the chosen entry because AddIfPossible only
                        // appends to the end of the list.
                        BlockList.remove(i);
                    }
                }
            }, 20, 4);
            // Only activation is announced; cancelling the task is silent.
            Bukkit.broadcastMessage("MOD: Decreasing World activated");
        }
        else
        {
            Bukkit.getServer().getScheduler().cancelTask(TaskID);
            TaskID =-1;
        }

    }

    public List<String> AddIfPossible(Block curBlock, List<String> blockList)
    {
        // Air, portal blocks, end portal frames and non-blocks are never queued, so the
        // world-decrease task never turns them into air.
        if(curBlock.getType().isAir())
            return blockList;


        if(curBlock.getType() == Material.END_PORTAL)
            return blockList;

        if(curBlock.getType() == Material.NETHER_PORTAL)
            return blockList;

        if(curBlock.getType() == Material.END_PORTAL_FRAME)
            return blockList;

        if(!curBlock.getType().isBlock())
            return blockList;

        // Above 5000 entries nothing new is queued, but the task keeps removing entries, so the
        // list can shrink below the cap again.
        if(blockList.size()>5000)
            return blockList;

        Location loc = curBlock.getLocation();
        // Block coordinates are whole numbers written as doubles, giving keys such as
        // w:12.0:64.0:-3.0.
        String sLoc = curBlock.getWorld().getName()+":"+loc.getX()+":"+loc.getY()+":"+loc.getZ();
        // contains scans the whole list, so each add costs time that grows with its size.
        if(!blockList.contains(sLoc)) {
            blockList.add(sLoc);
        }
        return blockList;
    }

    //endregion


}
