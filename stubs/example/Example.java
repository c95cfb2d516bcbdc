// Stand-in for the game: loads the mod, builds a small world and clicks in it.
package example;

import galremex.crimsonharvest.CrimsonHarvester;
import java.util.Collections;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SpreadingSnowyDirtBlock;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;

public class Example {
    public static void main(String[] args) {
        new CrimsonHarvester();

        ServerLevel level = new ServerLevel();
        Block grass = new SpreadingSnowyDirtBlock();
        Block dirt = new Block(Material.f_76314_, "dirt");
        CropBlock wheat = new CropBlock(7);
        wheat.drops.add(new ItemStack(new Item(0)));
        wheat.drops.add(new ItemStack(wheat));
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) level.m_46597_(new BlockPos(x, 0, z), (x == z ? dirt : grass).m_49966_());
            level.m_46597_(new BlockPos(x, 1, 10), wheat.m_49966_().m_61124_(CropBlock.AGE, 7));
        }
        Player player = new Player(level);
        ItemStack hoe = new ItemStack(Items.f_42387_);
        ItemStack seeds = new ItemStack(wheat.m_5456_(), 3);
        player.m_150109_().items.set(0, hoe);
        player.m_150109_().items.set(1, seeds);

        MinecraftForge.EVENT_BUS.post(new RightClickBlock(player, InteractionHand.MAIN_HAND, new BlockPos(0, 0, 0)));
        System.out.println("Hoe on grass and dirt: " + Collections.frequency(level.blocks.values(), Blocks.f_50093_.m_49966_())
                + " blocks tilled, hoe damage " + hoe.m_41773_());

        MinecraftForge.EVENT_BUS.post(new RightClickBlock(player, InteractionHand.MAIN_HAND, new BlockPos(0, 1, 10)));
        System.out.println("Hoe on a row of ripe wheat: " + level.dropped.size() + " items dropped, "
                + seeds.count + " seeds left, hoe damage " + hoe.m_41773_());
    }
}
