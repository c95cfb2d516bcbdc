/*
 * Handles server-side block right-clicks, a periodic per-player tick and two client-only displays
 * for a crop-harvesting mod. Shears on a BushBlock turn the plant into a crafting recipe's output.
 * A hoe either works a square of grass or dirt blocks or harvests a square of crops. Any other
 * held item harvests and replants the single clicked crop through onBreakCrop. The static
 * CONFIGURATION and CONTAINER are shared by every call. The hoe area size is worked out the same
 * way in onRightClickBlock, onItemTooltip and renderBlockHighlights, so the three copies must be
 * kept in step.
 */
package galremex.crimsonharvest;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import galremex.crimsonharvest.init.initConfigBuilder;
import galremex.crimsonharvest.init.initEnchantments;

import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.SpreadingSnowyDirtBlock;
import net.minecraft.world.level.block.StemGrownBlock;
import net.minecraft.world.level.block.TallFlowerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.DrawSelectionEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(CrimsonHarvester.MOD_ID)
public class CrimsonHarvester {
    public static final String MOD_ID = "crimsonharvester";
    public static final Logger LOGGER = LogManager.getLogger(CrimsonHarvester.MOD_ID);

    /**
     * Handlers read its values through get() on every event rather than caching them, so each
     * event sees the values current at that moment; its SERVER spec is registered in the
     * constructor.
     */
    public static final initConfigBuilder CONFIGURATION = new initConfigBuilder();
    /**
     * One 3x3 grid shared by all shear clicks. Only slot 0 is written in this class and it is
     * never cleared, so it keeps the last bush between calls. FakeContainer, with id 1, exists
     * only to give the grid a menu to attach to.
     */
    public static final CraftingContainer CONTAINER = new CraftingContainer(new FakeContainer(MenuType.f_39968_, 1), 3, 3);

    /**
     * Runs once while the mod is loaded; the registrations below must happen here.
     */
    public CrimsonHarvester() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, CONFIGURATION.SERVER);

        final IEventBus MOD_EVENTBUS = FMLJavaModLoadingContext.get().getModEventBus();
        // Attaches the enchantment register to the mod bus so CROP_DUSTER and CROP_GROWTH can be
        // resolved with get() in the handlers.
        initEnchantments.ENCHANTS.register(MOD_EVENTBUS);

        // Registers this instance, so every @SubscribeEvent instance method below receives Forge
        // bus events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Minimal menu used only to back CONTAINER; it adds no slots of its own.
     */
    private static class FakeContainer extends AbstractContainerMenu {
        protected FakeContainer(MenuType<?> type, int id) {
            super(type, id);
        }

        /**
         * Returns true for every player, so the menu never rejects one.
         */
        @Override
        public boolean m_6875_(Player playerIn) {
            return true;
        }
    }

    /**
     * Tries three branches in order: shears, then hoe, then any other item. The shears branch
     * cancels the click only when a recipe matched. The hoe branch never cancels it. The last
     * branch cancels it unless the item is a BoneMealItem.
     */
    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // The ServerLevel cast below depends on this guard letting through only levels of that
        // type.
        if (event.getWorld().f_46443_) return;
        // RightClickBlock can fire once for each hand; comparing with m_7655_ limits the work to
        // one of them.
        if (event.getHand() != event.getPlayer().m_7655_()) return;

        Player player = event.getPlayer();
        ServerLevel world = (ServerLevel) event.getWorld();
        BlockPos pos = event.getPos();

        BlockState state = world.m_8055_(pos);
        ItemStack itemStack = player.m_21205_();

        // Runs only when enableShearingForDye is set; any shears click ends at the return below,
        // whether or not a recipe matched.
        if (CONFIGURATION.enableShearingForDye.get() && itemStack.m_41720_() instanceof ShearsItem) {
            if (state.m_60734_() instanceof BushBlock) {
                // The bush block's item goes into slot 0, and the recipe lookup uses the whole
                // shared grid.
                CONTAINER.m_6836_(0, new ItemStack(state.m_60734_()));

                // When no recipe matches, nothing is dropped, the block is left alone and the
                // event stays uncancelled.
                Optional<CraftingRecipe> optional = world.m_7465_().m_44015_(RecipeType.f_44107_, CONTAINER, world);
                if (optional.isPresent()) {
                    world.m_6263_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), SoundEvents.f_12344_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    // The stack is spawned half a block in from the position's corner on every
                    // axis.
                    Containers.m_18992_(world, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, optional.get().m_8043_().m_41777_());

                    itemStack.m_41622_(1, player, s -> s.m_21166_(EquipmentSlot.MAINHAND));

                    // For a TallFlowerBlock whose clicked half is UPPER, the state is set at
                    // pos.m_7495_() instead of pos.
                    if (state.m_60734_() instanceof TallFlowerBlock) {
                        world.m_46597_((state.m_61143_(BlockStateProperties.f_61401_) == DoubleBlockHalf.UPPER ? pos.m_7495_() : pos), Blocks.f_50016_.m_49966_());
                    } else {
                        world.m_46597_(pos, Blocks.f_50016_.m_49966_());
                    }

                    world.m_6263_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), state.m_60827_().m_56775_(), SoundSource.BLOCKS, 1.0F, 1.0F);

                    // Setting a result and cancelling stops further handling of this click.
                    event.setCancellationResult(InteractionResult.SUCCESS);
                    event.setCanceled(true);
                }
            }

            return;
        }

        // The hoe branch works on grass or dirt when the target passes isValidGrassDirt, and
        // otherwise on crops.
        if (itemStack.m_41720_() instanceof HoeItem) {
            boolean isGrass = isValidGrassDirt(state);
            if (!isGrass) {
                // On a crop target, the area pass only runs when the clicked crop itself was
                // harvested; a true return ends the click at once.
                if (onBreakCrop(state, world, player, pos)) return;
                event.getWorld().m_5594_(null, pos, state.m_60827_().m_56775_(), SoundSource.BLOCKS, 1.0F, 1.0F);
                if (itemStack.m_41619_()) return;
            }

            event.getWorld().m_5594_(null, pos, SoundEvents.f_12317_, SoundSource.BLOCKS, 1.0F, 1.0F);
            player.m_21011_(event.getHand(), true);
            player.m_36346_();

            // When m_6047_ is true, only the clicked block is handled and the area pass is
            // skipped.
            if (player.m_6047_()) return;

            int size = 0;

            // Base radius comes from the exact hoe item, and only when enableHoeAOE is on; any
            // other HoeItem starts at 0 and relies on the enchantment alone.
            if (CONFIGURATION.enableHoeAOE.get()) {
                if (itemStack.m_41720_() == Items.f_42429_) {
                    size = 1;                            // Wooden
                } else if (itemStack.m_41720_() == Items.f_42387_) {
                    size = 2;                            // Stone
                } else if (itemStack.m_41720_() == Items.f_42434_) {
                    size = 2;                            // Gold
                } else if (itemStack.m_41720_() == Items.f_42392_) {
                    size = 3;                            // Iron
                } else if (itemStack.m_41720_() == Items.f_42397_) {
                    size = 4;                            // Diamond
                }
            }

            // Enchantment level widens the area
            size += EnchantmentHelper.m_44843_(initEnchantments.CROP_DUSTER.get(), itemStack);

            if (size != 0) {
                // The square spans 2*size+1 positions on each side and stays at the clicked
                // block's Y. For example, size 2 covers a 5x5 square of 25 positions, including
                // the centre, which was already handled above.
                for (int z = -size; z <= size; z++) {
                    for (int x = -size; x <= size; x++) {
                        BlockPos pos2 = new BlockPos(pos.m_123341_() + x, pos.m_123342_(), pos.m_123343_() + z);

                        if (isGrass) {
                            // Each matching position is set to Blocks.f_50093_ default state and
                            // the held stack is charged once, so a 5x5 grass square can cost up to
                            // 25 charges.
                            if (isValidGrassDirt(player.f_19853_.m_8055_(pos2))) {
                                player.m_36399_(0.005F);

                                world.m_46597_(pos2, Blocks.f_50093_.m_49966_());

                                // When the block above has a material with m_76336_ true, or has
                                // material f_76300_, m_46953_ is called on that position.
                                Material material = world.m_8055_(pos2.m_7494_()).m_60767_();
                                if (material.m_76336_() || material == Material.f_76300_) {
                                    world.m_46953_(pos2.m_7494_(), true, player);
                                }
                                itemStack.m_41622_(1, player, s -> s.m_21166_(EquipmentSlot.MAINHAND));
                            }
                        } else {
                            // Each crop position goes through the same onBreakCrop rules as a
                            // single click; unripe crops and other blocks are skipped inside it.
                            onBreakCrop(world.m_8055_(pos2), world, player, pos2);
                        }

                        // Checked after every position, so the square can stop partway through
                        // once m_41619_ holds for the stack.
                        if (itemStack.m_41619_()) return;
                    }
                }
            }
            // The event is never cancelled in the hoe branch, so other handling of the click still
            // runs.
            return;
        }

        // Any other item harvests just the clicked block; when nothing was harvested, the click is
        // left untouched.
        if (onBreakCrop(state, world, player, pos)) return;

        event.getWorld().m_5594_(null, pos, state.m_60827_().m_56775_(), SoundSource.BLOCKS, 1.0F, 1.0F);
        player.m_21011_(event.getHand(), true);

        if (itemStack.m_41619_()) return;
        // Bone meal keeps its normal use on the block that was just replanted; every other item
        // consumes the click.
        if (!(itemStack.m_41720_() instanceof BoneMealItem)) {
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }
    }

    /**
     * Returns true when the block is not harvestable and nothing was changed, and false after
     * harvesting. Harvesting means spawning loot, replanting or setting the block to
     * Blocks.f_50016_, updating stats and charging the held item.
     */
    private boolean onBreakCrop(BlockState state, Level world, Player player, BlockPos pos) {
        if (state.m_60795_()) return true;
        if (state.m_60734_() instanceof SpreadingSnowyDirtBlock) return true;

        // Nether wart needs age 3. StemGrownBlock blocks are accepted at once. Any other block
        // must be a BonemealableBlock whose m_7370_ check, called with false, returns false.
        if (state.m_60734_() instanceof NetherWartBlock) {
            if (state.m_61143_(NetherWartBlock.f_54967_) < 3) return true;
        } else if (state.m_60734_() instanceof StemGrownBlock) {
            // grown pumpkins and melons are always harvestable
        } else {
            if (!(state.m_60734_() instanceof BonemealableBlock)) return true;
            if (((BonemealableBlock) state.m_60734_()).m_7370_(world, pos, state, false)) return true;
        }

        // Loot is rolled with the player and their main-hand stack in the context, so
        // tool-dependent loot conditions see the held item.
        LootContext.Builder context = new LootContext.Builder((ServerLevel) world)
                .m_78972_(LootContextParams.f_81460_, new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()))
                .m_78972_(LootContextParams.f_81461_, state)
                .m_78972_(LootContextParams.f_81455_, player)
                .m_78972_(LootContextParams.f_81463_, player.m_21205_());

        state.m_60724_(context).forEach(drop -> {
            Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), drop);
        });

        // With requiresSeeds on, replanting takes one matching item from the inventory. If none is
        // found, the position is set to Blocks.f_50016_ instead and no use stat is recorded.
        if (CONFIGURATION.requiresSeeds.get()) {
            int slot = player.m_150109_().m_36030_(new ItemStack(state.m_60734_()));
            if (slot != -1) {
                // The item is not taken when m_7500_ is true for the player.
                if (!player.m_7500_()) player.m_150109_().m_8020_(slot).m_41774_(1);

                // The block's default state is placed again. For a StemGrownBlock this is the same
                // block, so the fruit is put back unchanged after its loot was dropped.
                world.m_46597_(pos, state.m_60734_().m_49966_());
                player.m_36246_(Stats.f_12982_.m_12902_(state.m_60734_().m_5456_()));
            } else {
                world.m_46597_(pos, Blocks.f_50016_.m_49966_());
            }
        } else {
            world.m_46597_(pos, state.m_60734_().m_49966_());
            player.m_36246_(Stats.f_12982_.m_12902_(state.m_60734_().m_5456_()));
        }

        player.m_36246_(Stats.f_12949_.m_12902_(state.m_60734_()));
        player.m_36399_(0.005F);

        ItemStack itemStack = player.m_21205_();
        // The held stack is read again here, because harvest may run for any item, not only a hoe.
        if (!itemStack.m_41619_()) itemStack.m_41622_(1, player, s -> s.m_21166_(EquipmentSlot.MAINHAND));

        // The caller's area loop keeps going after this point and checks the stack after each
        // position.
        return false;
    }

    /**
     * Bonemeals crops around each player every 10 ticks, in a square sized by the CROP_GROWTH
     * level found on index 0 of f_35975_.
     */
    @SubscribeEvent
    public void onPlayerTickHandler(TickEvent.PlayerTickEvent event) {
        // Runs only in the END phase and only when f_46443_ is false, which also keeps the
        // ServerLevel casts below valid.
        if (event.phase != TickEvent.Phase.END || event.player.f_19853_.f_46443_) return;

        Player player = event.player;

        // Only ticks where f_19797_ is a multiple of 10 do any work.
        if (player.f_19797_ % 10 == 0) {
            ItemStack itemStack = player.m_150109_().f_35975_.get(0);
            if (itemStack.m_41619_()) return;

            // Enchantment level on the boots sets the area
            int size = EnchantmentHelper.m_44843_(initEnchantments.CROP_GROWTH.get(), itemStack);

            if (size == 0) return;

            BlockPos pos = player.m_142538_();
            // The Y position is rounded up, so a player position of 63.2 checks crops at Y 64.
            int y = (int) Math.ceil(player.m_20182_().f_82480_);

            for (int z = -size; z <= size; z++) {
                for (int x = -size; x <= size; x++) {
                    // Each position has a 1 in 4 chance per pass. For size 1, a 3x3 square gives
                    // about 2.25 attempts every 10 ticks.
                    if (player.f_19853_.f_46441_.nextInt(4) == 0) {
                        BlockPos pos2 = new BlockPos(pos.m_123341_() + x, y, pos.m_123343_() + z);
                        BlockState state = player.f_19853_.m_8055_(pos2);
                        Block block = state.m_60734_();

                        if (block instanceof NetherWartBlock) {
                            // Nether wart grows one age step at a time and stops at 3, with
                            // particles shown only when it grew.
                            if (state.m_61143_(NetherWartBlock.f_54967_) < 3) {
                                player.f_19853_.m_46597_(pos2, state.m_61124_(NetherWartBlock.f_54967_, state.m_61143_(NetherWartBlock.f_54967_) + 1));
                                ((ServerLevel) player.f_19853_).m_8767_(ParticleTypes.f_123748_, pos2.m_123341_(), pos2.m_123342_(), pos2.m_123343_(), 20, 1.0D, 0.5D, 1.0D, 0.0D);
                            }

                        } else if (block instanceof CropBlock) {
                            // A fresh stack is built for each call, so nothing is taken from the
                            // player's inventory.
                            if (BoneMealItem.applyBonemeal(new ItemStack(Items.f_42499_), player.f_19853_, pos2, player)) {
                                ((ServerLevel) player.f_19853_).m_8767_(ParticleTypes.f_123748_, pos2.m_123341_(), pos2.m_123342_(), pos2.m_123343_(), 20, 1.0D, 0.5D, 1.0D, 0.0D);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Client-only; adds an "NxN" area line to hoes and to feet armor that carry a radius.
     */
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void onItemTooltip(ItemTooltipEvent event) {
        ItemStack itemStack = event.getItemStack();
        Item item = itemStack.m_41720_();
        int size = 0;

        if (item instanceof HoeItem) {
            if (CONFIGURATION.enableHoeAOE.get()) {
                if (item == Items.f_42429_) {
                    size = 1;
                } else if (item == Items.f_42387_) {
                    size = 2;
                } else if (item == Items.f_42434_) {
                    size = 2;
                } else if (item == Items.f_42392_) {
                    size = 3;
                } else if (item == Items.f_42397_) {
                    size = 4;
                }
            }
            size += EnchantmentHelper.m_44843_(initEnchantments.CROP_DUSTER.get(), itemStack);

        } else if (item instanceof ArmorItem) {
            // Feet armor only shows a line for CROP_GROWTH; other armor pieces get no line.
            if (((ArmorItem) item).m_40402_() == EquipmentSlot.FEET) {
                size = EnchantmentHelper.m_44843_(initEnchantments.CROP_GROWTH.get(), itemStack);
            } else {
                return;
            }
        } else {
            return;
        }

        if (size == 0) return;

        // Turns the radius into the side length. For example, radius 3 gives 7, shown as "7x7".
        size = 1 + size * 2;

        event.getToolTip().add(new TranslatableComponent("tip." + CrimsonHarvester.MOD_ID + ".aoe", size + "x" + size).m_130940_(ChatFormatting.DARK_GRAY));
    }

    /**
     * Client-only outline of the blocks a hoe click would affect, using the same size rules as
     * onRightClickBlock.
     */
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void renderBlockHighlights(DrawSelectionEvent.HighlightBlock event) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        LocalPlayer localPlayer = Minecraft.m_91087_().f_91074_;

        if (level == null || localPlayer == null) return;
        // Matches the server skipping the area pass when m_6047_ is true.
        if (localPlayer.m_6047_()) return;

        ItemStack itemStack = localPlayer.m_21205_();
        if (!(itemStack.m_41720_() instanceof HoeItem)) return;

        HitResult result = Minecraft.m_91087_().f_91077_;
        if (result == null || result.m_6662_() != HitResult.Type.BLOCK) return;

        int size = 0;
        if (CONFIGURATION.enableHoeAOE.get()) {
            Item item = itemStack.m_41720_();
            if (item == Items.f_42429_) {
                size = 1;                            // Wooden
            } else if (item == Items.f_42387_) {
                size = 2;                            // Stone
            } else if (item == Items.f_42434_) {
                size = 2;                            // Gold
            } else if (item == Items.f_42392_) {
                size = 3;                            // Iron
            } else if (item == Items.f_42397_) {
                size = 4;                            // Diamond
            }
        }

        // Enchantment level widens the area
        size += EnchantmentHelper.m_44843_(initEnchantments.CROP_DUSTER.get(), itemStack);

        if (size == 0) return;

        BlockPos pos = event.getTarget().m_82425_();
        BlockState state = level.m_8055_(pos);

        boolean isGrass = isValidGrassDirt(state);
        // No outlines are drawn unless the looked-at block is grass or dirt or a crop that
        // isValidCrop accepts.
        if (!isGrass && !isValidCrop(state.m_60734_(), state, level, pos)) return;

        LevelRenderer worldRender = event.getContext();
        PoseStack matrixStack = event.getMatrix();
        MultiBufferSource.BufferSource buffers = worldRender.f_109464_.m_110104_();
        // Outlines are written to one vertex consumer and drawn together when the buffers are
        // flushed below.
        VertexConsumer vertexBuilder = buffers.m_6299_(RenderType.m_110504_());

        // Paired with m_85849_ after the loop; both must run on every path past this point, so no
        // early return may be placed between them.
        matrixStack.m_85836_();

        Camera renderInfo = Minecraft.m_91087_().f_91063_.m_109153_();
        Vec3 viewEntityVector3d = renderInfo.m_90583_();

        // Starts one above m_41773_ and rises by one per outlined block. For example, with
        // m_41773_ 50 and m_41776_ 59, it starts at 51 and stops after 8 outlines.
        int damageMax = itemStack.m_41773_() + 1;

        // The label lets the break leave both loops at once.
        loop:
        for (int z = -size; z <= size; z++) {
            for (int x = -size; x <= size; x++) {
                BlockPos pos2 = new BlockPos(pos.m_123341_() + x, pos.m_123342_(), pos.m_123343_() + z);
                state = localPlayer.f_19853_.m_8055_(pos2);

                // Grass mode only outlines grass or dirt, and crop mode only outlines crops,
                // mirroring how the server branch chooses.
                if (isGrass) {
                    if (isValidGrassDirt(state)) {
                        damageMax++;
                        worldRender.m_109637_(matrixStack, vertexBuilder, renderInfo.m_90592_(), viewEntityVector3d.f_82479_, viewEntityVector3d.f_82480_, viewEntityVector3d.f_82481_, pos2, state);
                    }
                } else {
                    if (isValidCrop(state.m_60734_(), state, level, pos2)) {
                        damageMax++;
                        worldRender.m_109637_(matrixStack, vertexBuilder, renderInfo.m_90592_(), viewEntityVector3d.f_82479_, viewEntityVector3d.f_82480_, viewEntityVector3d.f_82481_, pos2, state);
                    }
                }
                // stop outlining once the hoe would run out of durability
                if (damageMax >= itemStack.m_41776_()) {
                    break loop;
                }
            }
        }
        matrixStack.m_85849_();
        // Flushes the queued outline vertices.
        buffers.m_109911_();
    }

    /**
     * Stricter than onBreakCrop: only ripe nether wart and CropBlock blocks count, so
     * StemGrownBlock and other BonemealableBlock blocks harvested by a click are never outlined.
     */
    private boolean isValidCrop(Block block, BlockState state, Level world, BlockPos pos) {
        if (block instanceof NetherWartBlock) {
            return (state.m_61143_(NetherWartBlock.f_54967_) == 3);
        }
        if (block instanceof CropBlock) {
            // Called with true here, while onBreakCrop calls the same check with false.
            return !((CropBlock) block).m_7370_(world, pos, state, true);
        }
        return false;
    }

    /**
     * Farmland is excluded, so hoeing a square does not count blocks that are already FarmBlock.
     */
    private boolean isValidGrassDirt(BlockState state) {
        return !(state.m_60734_() instanceof FarmBlock) && (state.m_60767_() == Material.f_76315_ || state.m_60767_() == Material.f_76314_);
    }
}
