/*
 * Drives the mod only through the Forge event bus: building the mod registers its settings,
 * enchantments and handlers. Each test then posts right-click, player-tick, tooltip or
 * block-highlight events. It reads back what the handlers left in the level's block map and its
 * dropped, sound and particle lists, in the player, in item stacks and in the renderer. Settings
 * live in one static configuration that the handlers read, so any test that changes one depends on
 * restoreSettings to switch all three back on afterwards.
 */
package galremex.crimsonharvest;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import galremex.crimsonharvest.init.initConfigBuilder;
import galremex.crimsonharvest.init.initEnchantments;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.DrawSelectionEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Loads the mod once, as the game does; each test has its own level and player. */
class CrimsonHarvesterTest {
    /**
     * Built in the static initializer, so the handlers are registered on the shared event bus once
     * for the class, not once for each test instance that JUnit creates.
     */
    static final CrimsonHarvester MOD = new CrimsonHarvester();
    /**
     * The same configuration object the mod reads, so a value set here changes what the next
     * posted event does.
     */
    static final initConfigBuilder SETTINGS = CrimsonHarvester.CONFIGURATION;

    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level);
    final Block grass = new SpreadingSnowyDirtBlock();
    final Block stone = new Block(new Material(false), "stone");
    /**
     * Maximum age 7, which ripe() sets; the default state is treated as unripe in every test.
     */
    final CropBlock wheat = new CropBlock(7);
    final NetherWartBlock wart = new NetherWartBlock();
    final BlockPos pos = new BlockPos(0, 0, 0);
    final ItemStack hoe = new ItemStack(Items.f_42387_);
    /**
     * Two seeds, enough for two replants, so the area harvest of five ripe crops leaves three
     * plots empty.
     */
    final ItemStack seeds = new ItemStack(wheat.m_5456_(), 2);
    /**
     * Feet armour with durability 65; Crop Growth fits only this slot, and tick() puts the boots
     * in armour slot 0.
     */
    final ItemStack boots = new ItemStack(new ArmorItem(EquipmentSlot.FEET, 65));
    /**
     * Phase posted by tick(); it stays END except where one test checks that START ticks do
     * nothing.
     */
    TickEvent.Phase phase = TickEvent.Phase.END;

    /**
     * Gives wheat two drop stacks, so each harvested crop adds two entries to level.dropped: 2 for
     * one crop, 10 for five.
     */
    CrimsonHarvesterTest() {
        wheat.drops.add(new ItemStack(new Item(0)));
        wheat.drops.add(new ItemStack(wheat));
    }

    /**
     * Needed because SETTINGS is static: without it, a test that turns an option off would leave
     * it off for whichever test runs next.
     */
    @AfterEach
    void restoreSettings() {
        SETTINGS.requiresSeeds.set(true);
        SETTINGS.enableShearingForDye.set(true);
        SETTINGS.enableHoeAOE.set(true);
    }

    /**
     * Slot 0 is what the player's main-hand lookup reads, so this sets the item that click() uses.
     */
    void hold(ItemStack stack) {
        player.m_150109_().items.set(0, stack);
    }

    BlockState ripe() {
        return wheat.m_49966_().m_61124_(CropBlock.AGE, 7);
    }

    /**
     * The tests treat age 3 as ripe and any lower age as not ripe.
     */
    BlockState wart(int age) {
        return wart.m_49966_().m_61124_(NetherWartBlock.f_54967_, age);
    }

    /**
     * Overwrites a square of side 2r+1 at y 0 around the origin: radius 2 places 25 blocks, radius
     * 3 places 49. The level is a parameter so that client levels can be filled too.
     */
    void fill(Level level, int radius, Block block) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) level.m_46597_(new BlockPos(x, 0, z), block.m_49966_());
        }
    }

    /**
     * Counts only in the test's server level, over every y, whatever level fill was given.
     */
    long count(Block block) {
        return level.blocks.values().stream().filter(state -> state.m_60734_() == block).count();
    }

    /**
     * Always targets pos, the origin; the event is returned so tests can check whether a handler
     * cancelled it.
     */
    RightClickBlock click(Player by, InteractionHand hand) {
        RightClickBlock event = new RightClickBlock(by, hand, pos);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    RightClickBlock click() {
        return click(player, InteractionHand.MAIN_HAND);
    }

    @Test
    void loadingRegistersTheSettingsTheEnchantmentsAndTheHandlers() {
        // Expects exactly the three server settings in declaration order, each defaulting to true,
        // which are the values restoreSettings puts back.
        ForgeConfigSpec spec = ModLoadingContext.get().configs.get(ModConfig.Type.SERVER);
        assertEquals(List.of("Seed/Flower Settings.requiresSeeds", "Seed/Flower Settings.enableShearingForDye", "Seed/Flower Settings.enableHoeAOE"),
                List.copyOf(spec.values.keySet()));
        spec.values.values().forEach(value -> assertTrue(value.get()));
        assertSame(initEnchantments.CROP_DUSTER.get(), ForgeRegistries.ENCHANTMENTS.get("crimsonharvester:enchant_fahfah"));
        assertSame(initEnchantments.CROP_GROWTH.get(), ForgeRegistries.ENCHANTMENTS.get("crimsonharvester:enchant_foofah"));
        assertEquals(1, tooltip(hoe).size());
    }

    @Test
    void rightClickHarvestsAndReplantsARipeCrop() {
        ItemStack tool = new ItemStack(new Item(100));
        hold(tool);
        player.m_150109_().items.set(5, seeds);
        level.m_46597_(pos, ripe());

        // One ripe crop is expected to give two drops and to return the plot to its default state.
        // Seeds go from 2 to 1, two stats are recorded, exhaustion is 0.005 and the tool takes one
        // damage. The event is cancelled with SUCCESS.
        RightClickBlock event = click();

        assertEquals(2, level.dropped.size());
        assertEquals(wheat.m_49966_(), level.m_8055_(pos));
        assertEquals(1, seeds.count);
        assertEquals(2, player.stats.size());
        assertEquals(0.005F, player.exhaustion);
        assertEquals(1, tool.m_41773_());
        assertEquals(List.of("crop"), level.sounds);
        assertEquals(InteractionHand.MAIN_HAND, player.swingingArm);
        assertEquals(InteractionResult.SUCCESS, event.cancellationResult);
        assertTrue(event.isCanceled());
    }

    @Test
    void onlyRipeCropsAreHarvestedOnTheServerWithTheUsedHand() {
        hold(new ItemStack(new Item(0)));
        // Air, grass, stone, a fresh wheat and a wart at age 2 are not ripe crops, so each must
        // leave the event uncancelled.
        for (BlockState state : List.of(Blocks.f_50016_.m_49966_(), grass.m_49966_(), stone.m_49966_(), wheat.m_49966_(), wart(2))) {
            level.m_46597_(pos, state);
            assertFalse(click().isCanceled());
        }
        level.m_46597_(pos, ripe());
        assertFalse(click(player, InteractionHand.OFF_HAND).isCanceled());
        ClientLevel client = new ClientLevel();
        client.m_46597_(pos, ripe());
        // A click in a client level must drop nothing; the next check covers both levels, which
        // also shows that the off-hand click dropped nothing.
        click(new LocalPlayer(client), InteractionHand.MAIN_HAND);
        assertTrue(level.dropped.isEmpty() && client.dropped.isEmpty());

        // A wart at age 3 and a stem-grown block both count as harvestable.
        for (BlockState state : List.of(wart(3), new StemGrownBlock().m_49966_())) {
            level.m_46597_(pos, state);
            assertTrue(click().isCanceled());
        }
        // With this item held the event stays uncancelled, yet exactly two entries are expected in
        // level.dropped afterwards.
        hold(new ItemStack(Items.f_42499_));
        level.m_46597_(pos, ripe());
        assertFalse(click().isCanceled());
        assertEquals(2, level.dropped.size());
    }

    @Test
    void requiresSeedsDecidesWhetherAPlotWithoutSeedIsReplanted() {
        // Empty hand and no seeds anywhere: with requiresSeeds on, the harvested plot is expected
        // to be left without a crop.
        level.m_46597_(pos, ripe());
        click();
        assertTrue(level.m_8055_(pos).m_60795_());

        hold(seeds);
        // A creative player replants without using a seed, so the count stays 2.
        player.creative = true;
        level.m_46597_(pos, ripe());
        click();
        assertEquals(2, seeds.count);

        // Slot 0 is emptied so no seeds are held; with requiresSeeds off, the plot is replanted
        // with wheat anyway.
        hold(new ItemStack(null, 0));
        SETTINGS.requiresSeeds.set(false);
        level.m_46597_(pos, ripe());
        click();
        assertSame(wheat, level.m_8055_(pos).m_60734_());
    }

    @Test
    void hoeTillsTheAreaAndBreaksPlantsAboveIt() {
        // Grass fills a 7x7, wider than the hoe's 5x5, so the count of 25 shows where the area
        // stops.
        fill(level, 3, grass);
        BushBlock flower = new BushBlock();
        flower.drops.add(new ItemStack(flower));
        // The flower above one grass block is expected to be broken and dropped; the stone above
        // another stays, yet the grass under it is still tilled.
        level.m_46597_(new BlockPos(1, 1, 1), flower.m_49966_());
        level.m_46597_(new BlockPos(-1, 1, 1), stone.m_49966_());
        hold(hoe);

        assertFalse(click().isCanceled());

        // Each tilled block costs one damage and 0.005 exhaustion: 25 damage and 25 x 0.005 =
        // 0.125.
        assertEquals(25, count(Blocks.f_50093_));
        assertEquals(1, level.dropped.size());
        assertEquals(1, count(stone));
        assertEquals(25, hoe.m_41773_());
        assertEquals(0.125F, player.exhaustion, 1e-6);
    }

    @Test
    void hoeHarvestsTheRipeCropsOfTheArea() {
        // 25 unripe wheat with the five diagonal plots ripe. Only those five are harvested: 5 x 2
        // = 10 drops and 5 damage. The 2 seeds replant two plots and leave 3 as Blocks.f_50016_.
        fill(level, 2, wheat);
        for (int x = -2; x <= 2; x++) level.m_46597_(new BlockPos(x, 0, x), ripe());
        hold(hoe);
        player.m_150109_().items.set(5, seeds);

        assertFalse(click().isCanceled());

        assertEquals(10, level.dropped.size());
        assertEquals(3, count(Blocks.f_50016_));
        assertEquals(5, hoe.m_41773_());
    }

    @Test
    void theClickedBlockAloneDecidesTillOrHarvest() {
        fill(level, 2, grass);
        // The area holds a ripe crop and an already tilled block, so clicking grass tills only 25
        // - 2 = 23 blocks, at one damage each, and harvests nothing.
        level.m_46597_(new BlockPos(1, 0, 0), ripe());
        level.m_46597_(new BlockPos(-1, 0, 0), Blocks.f_50093_.m_49966_());
        hold(hoe);
        click();
        assertEquals(23, hoe.m_41773_());

        // The clicked block is now unripe wheat, so nothing is harvested although a ripe crop sits
        // one block away, and damage stays 23.
        level.m_46597_(pos, wheat.m_49966_());
        click();
        assertTrue(level.dropped.isEmpty());
        assertEquals(23, hoe.m_41773_());
    }

    @Test
    void hoeAreaComesFromTierSettingAndCropDusterAndStopsWhenUsedUp() {
        fill(level, 3, grass);
        // This item, with the area setting off, is expected to till nothing.
        hold(new ItemStack(Items.f_42429_));
        SETTINGS.enableHoeAOE.set(false);
        click();
        assertEquals(0, count(Blocks.f_50093_));
        // Area off with Crop Duster 1 gives a 3x3, 9 blocks; area on makes the hoe's 5x5 one ring
        // wider per level, a 7x7 of 49.
        hoe.enchantments.put(initEnchantments.CROP_DUSTER.get(), 1);
        hold(hoe);
        click();
        assertEquals(9, count(Blocks.f_50093_));
        SETTINGS.enableHoeAOE.set(true);
        fill(level, 3, grass);
        click();
        assertEquals(49, count(Blocks.f_50093_));

        fill(level, 3, grass);
        // Sneaking is expected to stop all tilling.
        player.sneaking = true;
        click();
        assertEquals(0, count(Blocks.f_50093_));
        player.sneaking = false;
        // With three uses left, tilling stops after 3 blocks and the stack is expected to be
        // empty, the hoe having broken.
        hoe.damage = hoe.m_41776_() - 3;
        click();
        assertEquals(3, count(Blocks.f_50093_));
        assertTrue(hoe.m_41619_());
    }

    /**
     * Holds new shears (durability 238), adds a recipe from the given items that yields two
     * Items.f_42499_, and places the flower at pos; the shears are returned so their damage can be
     * read.
     */
    ItemStack shearAt(BushBlock flower, Item... recipe) {
        ItemStack shears = new ItemStack(new ShearsItem(238));
        hold(shears);
        level.recipes.recipes.add(new CraftingRecipe(List.of(recipe), new ItemStack(Items.f_42499_, 2)));
        level.m_46597_(pos, flower.m_49966_());
        return shears;
    }

    @Test
    void shearsTurnAFlowerIntoDye() {
        BushBlock poppy = new BushBlock();
        ItemStack shears = shearAt(poppy, poppy.m_5456_());

        RightClickBlock event = click();

        assertSame(Items.f_42499_, level.dropped.get(0).m_41720_());
        // Two sounds in this order; the shears take 1 damage and the flower is removed.
        assertEquals(List.of("shears", "grass"), level.sounds);
        assertEquals(1, shears.m_41773_());
        assertTrue(level.m_8055_(pos).m_60795_());
        assertEquals(InteractionResult.SUCCESS, event.cancellationResult);
        assertTrue(event.isCanceled());
    }

    @Test
    void shearsLeaveAFlowerWithNoRecipeAndTakeTheLowerHalfOfATallOne() {
        BushBlock poppy = new BushBlock();
        // A two-item recipe does not match a single flower, so the event must stay uncancelled.
        shearAt(poppy, poppy.m_5456_(), poppy.m_5456_());
        assertFalse(click().isCanceled());

        TallFlowerBlock lilac = new TallFlowerBlock();
        shearAt(lilac, lilac.m_5456_());
        // The lower half sits below pos; clicking the upper half is expected to clear the lower
        // half too.
        level.m_46597_(pos.m_7495_(), lilac.m_49966_());
        level.m_46597_(pos, lilac.m_49966_().m_61124_(BlockStateProperties.f_61401_, DoubleBlockHalf.UPPER));
        click();
        assertTrue(level.m_8055_(pos.m_7495_()).m_60795_());
    }

    @Test
    void withShearingOffShearsHarvestLikeAnyOtherItem() {
        shearAt(new BushBlock());
        level.m_46597_(pos, ripe());
        click();
        // While shearing is on, shears harvest nothing; with it off they harvest like any other
        // item: cancelled, with two drops.
        assertTrue(level.dropped.isEmpty());
        SETTINGS.enableShearingForDye.set(false);
        assertTrue(click().isCanceled());
        assertEquals(2, level.dropped.size());
    }

    /**
     * Posts one tick event for each counter value from `from` to 399. From 1 that is 399 events,
     * of which 39 (10 to 390) are multiples of ten.
     */
    void tick(Player wearer, int from) {
        wearer.m_150109_().f_35975_.set(0, boots);
        for (wearer.f_19797_ = from; wearer.f_19797_ < 400; wearer.f_19797_++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, wearer));
        }
    }

    @Test
    void bootsGrowTheCropsAroundTheWearer() {
        boots.enchantments.put(initEnchantments.CROP_GROWTH.get(), 1);
        // y -0.0625 floors to block -1, so the block position is (0, -1, 0). The wheat at y 0 next
        // to the origin is expected to ripen; the wheat at (1, -1, 0) and at x 2 is not.
        player.position = new Vec3(0.5, -0.0625, 0.5);
        fill(level, 1, wheat);
        level.m_46597_(pos, wart(0));
        level.m_46597_(new BlockPos(2, 0, 0), wheat.m_49966_());
        level.m_46597_(new BlockPos(1, -1, 0), wheat.m_49966_());
        // Fixed seed, so the random growth gives the same ages on every run.
        level.f_46441_.setSeed(7);

        tick(player, 1);

        assertEquals(wart(3), level.m_8055_(pos));
        // Exactly the 8 wheat plots of the 3x3 around the origin reach age 7.
        assertEquals(8, level.blocks.values().stream().filter(state -> state.m_61143_(CropBlock.AGE) == 7).count());
        assertFalse(level.particles.isEmpty());
    }

    @Test
    void bootsGrowNothingUnenchantedOffTheTenthTickOnTheClientPastThreeOrTwicePerTick() {
        level.m_46597_(pos, wart(0));
        // Unenchanted boots must grow nothing.
        tick(player, 0);
        boots.enchantments.put(initEnchantments.CROP_GROWTH.get(), 1);
        // Enchanted, but only the counter value 399 is posted.
        tick(player, 399);
        ClientLevel client = new ClientLevel();
        client.m_46597_(pos, wart(0));
        // A client-side wearer must leave the client wart at age 0.
        tick(new LocalPlayer(client), 0);
        assertEquals(wart(0), client.m_8055_(pos));

        level.m_46597_(pos, wart(3));
        tick(player, 0);
        // START ticks must grow the wart at age 0; the empty particle list covers every
        // server-level run above.
        phase = TickEvent.Phase.START;
        level.m_46597_(pos, wart(0));
        tick(player, 0);
        assertTrue(level.particles.isEmpty());
    }

    @Test
    void enchantmentsFitOnlyTheirItemsUpToLevelFour() {
        Enchantment duster = initEnchantments.CROP_DUSTER.get();
        Enchantment growth = initEnchantments.CROP_GROWTH.get();
        assertTrue(duster.m_6081_(hoe) && growth.m_6081_(boots));
        assertFalse(duster.m_6081_(new ItemStack(new ShearsItem(238))) || duster.m_6081_(boots));
        assertFalse(growth.m_6081_(new ItemStack(new ArmorItem(EquipmentSlot.CHEST, 240))) || growth.m_6081_(hoe));
        assertEquals(4, duster.m_6586_());
        assertEquals(4, growth.m_6586_());
    }

    /**
     * Posts the tooltip event for the stack and returns the lines that handlers added.
     */
    List<TranslatableComponent> tooltip(ItemStack stack) {
        ItemTooltipEvent event = new ItemTooltipEvent(stack);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getToolTip();
    }

    /**
     * Checks the first line only: its translation key, the area text as first argument, and dark
     * grey styling.
     */
    void assertArea(String area, ItemStack stack) {
        TranslatableComponent line = tooltip(stack).get(0);
        assertEquals("tip.crimsonharvester.aoe", line.key);
        assertEquals(area, line.args[0]);
        assertEquals(ChatFormatting.DARK_GRAY, line.style);
    }

    @Test
    void tooltipShowsTheAreaOfHoesAndEnchantedFeetArmourOnly() throws Exception {
        assertArea("5x5", hoe);
        // The key must also be present in the bundled English language file, read from the
        // classpath.
        assertTrue(new String(getClass().getResourceAsStream("/assets/crimsonharvester/lang/en_us.json").readAllBytes()).contains("\"tip.crimsonharvester.aoe\""));
        ItemStack chest = new ItemStack(new ArmorItem(EquipmentSlot.CHEST, 240));
        assertTrue(tooltip(boots).isEmpty());
        // Crop Growth 2 on feet armour gives 2 x 2 + 1 = 5, a 5x5; the same enchantment on a chest
        // piece gives no line.
        boots.enchantments.put(initEnchantments.CROP_GROWTH.get(), 2);
        chest.enchantments.put(initEnchantments.CROP_GROWTH.get(), 2);
        assertArea("5x5", boots);
        assertTrue(tooltip(chest).isEmpty());
        assertTrue(tooltip(new ItemStack(new Item(0))).isEmpty());

        SETTINGS.enableHoeAOE.set(false);
        assertTrue(tooltip(hoe).isEmpty());
        hoe.enchantments.put(initEnchantments.CROP_DUSTER.get(), 1);
        assertArea("3x3", hoe);
    }

    /**
     * Sets the shared Minecraft singleton's level, player and hit result on every call: a client
     * level with a 5x5 of the block and the centre at pos, and a player holding this test's hoe.
     * The asserts require the handler to pop every pose it pushed and to end the buffer it opened.
     */
    List<BlockPos> outline(Block block, BlockState centre) {
        ClientLevel client = new ClientLevel();
        fill(client, 2, block);
        client.m_46597_(pos, centre);
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.f_91073_ = client;
        minecraft.f_91074_ = new LocalPlayer(client);
        minecraft.f_91074_.m_150109_().items.set(0, hoe);
        minecraft.f_91077_ = new HitResult(pos);
        LevelRenderer renderer = new LevelRenderer();
        PoseStack pose = new PoseStack();
        MinecraftForge.EVENT_BUS.post(new DrawSelectionEvent.HighlightBlock(renderer, pose, new HitResult(pos)));
        assertEquals(0, pose.depth);
        assertFalse(renderer.f_109464_.m_110104_().open);
        return renderer.outlined;
    }

    @Test
    void outlineShowsTheAreaTheClickWouldTill() {
        // Grass centre: the whole 5x5 that a click would till.
        assertEquals(25, outline(grass, grass.m_49966_()).size());
    }

    @Test
    void outlineShowsRipeCropsOnlyAndStopsWhereTheHoeWouldBreak() {
        // A ripe centre among unripe wheat outlines only itself; an unripe centre, or stone,
        // outlines nothing; with one use left, only one block is outlined.
        assertEquals(List.of(pos), outline(wheat, ripe()));
        assertTrue(outline(wheat, wheat.m_49966_()).isEmpty());
        assertTrue(outline(grass, stone.m_49966_()).isEmpty());
        hoe.damage = hoe.m_41776_() - 1;
        assertEquals(1, outline(grass, grass.m_49966_()).size());
    }
}
