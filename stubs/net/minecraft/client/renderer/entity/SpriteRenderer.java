// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

public class SpriteRenderer {
	public final Object itemRenderer;

	/**
	 * Ignores the manager, unlike Minecraft, which passes it to the base renderer.
	 */
	public SpriteRenderer(EntityRendererManager manager, Object itemRenderer) {
		this.itemRenderer = itemRenderer;
	}
}
