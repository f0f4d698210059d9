// Stand-in for Minecraft.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	final Set<String> criteria, granted = new HashSet<>();

	AdvancementProgress(Advancement advancement) {
		criteria = advancement.criteria;
	}

	public boolean func_192105_a() {
		// Requires every criterion; Minecraft checks requirement groups, where one criterion per
		// group is enough.
		return granted.containsAll(criteria);
	}

	public Iterable<String> func_192107_d() {
		List<String> remaining = new ArrayList<>(criteria);
		remaining.removeAll(granted);
		return remaining;
	}
}
