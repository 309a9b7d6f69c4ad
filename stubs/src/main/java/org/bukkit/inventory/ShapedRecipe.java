// Stand-in of Bukkit's ShapedRecipe.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class ShapedRecipe {

	private final ItemStack result;
	private String text;

	public ShapedRecipe(ItemStack result) { this.result = result; }

	public void shape(String... rows) { text = Arrays.toString(rows); }

	/**
	 * Unlike Bukkit, a key absent from the shape is not rejected.
	 */
	public void setIngredient(char key, Material ingredient) { text += " " + key + "=" + ingredient; }

	@Override
	public String toString() { return text + " -> " + result; }

}
