// Stand-in for the Minecraft host: loads gun_mod, then a survival player holds the UMP-45 down for T ticks with N bullets.
package example;

import jalvedor.JalveDorMod;
import jalvedor.item.Ump45BulletItem;
import jalvedor.item.Ump45Item;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

public class FireUmp45 {
	public static void main(String[] args) throws Exception {
		ModLoader.load(JalveDorMod.class);
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = new ServerPlayerEntity(new MinecraftServer(), world);
		ItemStack gun = new ItemStack(Ump45Item.block, 1), bullets = new ItemStack(Ump45BulletItem.block, Integer.parseInt(args[0]));
		player.held[0] = gun;
		player.field_71071_by.field_70462_a.set(0, bullets);
		for (int tick = 1; tick <= Integer.parseInt(args[1]); tick++) {
			Ump45Item.block.func_77659_a(world, player, Hand.MAIN_HAND);
			Ump45Item.block.onUsingTick(gun, player, Ump45Item.block.func_77626_a(gun));
			System.out.println("tick " + tick + ": bullets in world " + world.entities.size() + ", bullets left " + bullets.count + ", gun damage "
					+ gun.damage + ", first_fire done " + player.func_192039_O()
							.func_192747_a(player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("gun_mod:first_fire"))).func_192105_a());
		}
	}
}
