/*
 * Builds a server config spec with one section holding three boolean options that all default to
 * true. The constructor keeps the option handles in fields for later reading, and builds SERVER
 * last.
 */
package galremex.crimsonharvest.init;

import net.minecraftforge.common.ForgeConfigSpec;

public class initConfigBuilder {
     /**
      * Assigned only once, at the end of the constructor, after every option has been defined.
      */
     public final ForgeConfigSpec SERVER;

    /**
     * Each handle is filled during construction and reads the current config value once the spec
     * is loaded.
     */
    public ForgeConfigSpec.BooleanValue requiresSeeds;
    public ForgeConfigSpec.BooleanValue enableShearingForDye;
    public ForgeConfigSpec.BooleanValue enableHoeAOE;

    public initConfigBuilder() {
        ForgeConfigSpec.Builder serverBuilder = new ForgeConfigSpec.Builder();

        // Everything defined between this push and the matching pop sits under this section name.
        serverBuilder.push("Seed/Flower Settings");

        requiresSeeds = serverBuilder
                .comment(
                        "Requires seeds for auto planting?  Default: true",
                        "eg: If you harvest carrots, then you must have carrots in your inventory to auto-re-plant")
                .define("requiresSeeds", true);

        enableShearingForDye = serverBuilder
                .comment("Allow shearing plants to produce dye?  Default: true")
                .define("enableShearingForDye", true);

        enableHoeAOE = serverBuilder
                .comment("Allow hoes to have an area-of-effect?  Default: true",
                        "Wooden Hoe    - no aoe",
                        "Stone Hoe     - 3x3",
                        "Iron/Gold Hoe - 5x5",
                        "Diamond Hoe   - 7x7",
                        "Netherite Hoe - 9x9",
                        "Crop Duster Enchantment still has effect if this is set to false",
                        "Crop Duster Enchantment stacks with this")
                .define("enableHoeAOE", true);

        // The pop must come before build, so the section is closed.
        serverBuilder.pop();

        SERVER = serverBuilder.build();
    }
}
