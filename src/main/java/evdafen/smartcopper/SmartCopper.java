/*
 * Sets up the mod when the loader starts it. Static fields create the Carver item, the living
 * copper block, its block entity type, the construct entity type and the construct screen handler
 * type, and three of them are registered as soon as the class loads. onInitialize loads the config
 * and copies bundled construct definitions out of the mod's own files into the game directory
 * before loading constructs. It then registers sounds for each loaded construct, the item, the
 * block and its block item, and adds them to creative tabs. Finally it installs server packet
 * receivers that decode client requests and apply them to a construct or a held Carver on the
 * server thread.
 */
package evdafen.smartcopper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_4048;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import evdafen.smartcopper.block.LivingCopperBlock;
import evdafen.smartcopper.block.entity.LivingCopperBlockEntity;
import evdafen.smartcopper.config.SmartCopperConfig;
import evdafen.smartcopper.data.ConstructManager;
import evdafen.smartcopper.entity.LivingConstructEntity;
import evdafen.smartcopper.item.CarverItem;
import evdafen.smartcopper.screen.ConstructScreenHandler;

public class SmartCopper implements ModInitializer {
    public static final String MOD_ID = "smarterthancopper";

    /**
     * One item per stack; this same instance is registered in onInitialize and added to a creative
     * tab there.
     */
    public static final CarverItem CARVER = new CarverItem(new FabricItemSettings().maxCount(1));

    public static final class_2248 LIVING_COPPER_BLOCK = new LivingCopperBlock(FabricBlockSettings.copyOf(class_2246.field_27119).nonOpaque());
    /**
     * Registered during class initialisation, not in onInitialize, and it must stay declared after
     * LIVING_COPPER_BLOCK, because the builder takes that field and would receive null if the two
     * were swapped.
     */
    public static final class_2591<LivingCopperBlockEntity> LIVING_COPPER_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            new class_2960(MOD_ID, "living_copper_block"),
            FabricBlockEntityTypeBuilder.create(LivingCopperBlockEntity::new, LIVING_COPPER_BLOCK).build()
    );

    /**
     * Registered at class load with dimensions 0.6 by 1.0 and spawn group class_1311.field_6294;
     * its default attributes are attached later in onInitialize.
     */
    public static final class_1299<LivingConstructEntity> LIVING_CONSTRUCT = class_2378.method_10230(
            class_7923.field_41177, new class_2960(MOD_ID, "living_construct"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, LivingConstructEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.0f))
                    .build()
    );

    /**
     * An ExtendedScreenHandlerType lets the server send extra data when the screen opens;
     * ConstructScreenHandler::new builds the handler from it.
     */
    public static final ExtendedScreenHandlerType<ConstructScreenHandler> CONSTRUCT_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187, new class_2960(MOD_ID, "construct_screen"),
                    new ExtendedScreenHandlerType<>(ConstructScreenHandler::new));

    /**
     * Extracts the default constructs from the mod's JAR to the game directory,
     * without overwriting files that already exist.
     */
    private static void extractDefaultConstructs() {
        Path gameDir = FabricLoader.getInstance().getGameDir();
        // Destination folder under the game directory reported by the loader; the mod's own files
        // are the source.
        Path targetDir = gameDir.resolve("smt_constructs");

        try {
            // Create the smt_constructs directory if it doesn't exist
            Files.createDirectories(targetDir);

            // Look up the mod's container by its mod ID
            FabricLoader.getInstance().getModContainer("smarter-than-copper").ifPresent(modContainer -> {
                System.out.println("[SmartCopper] STARTING EXTRACTION DIAGNOSTIC...");
                // A mod container can have several root paths, and each is probed for
                // smt_default_constructs. The first root that has it is copied, and the return
                // after the copy leaves the lambda, so no later root is probed.
                for (Path rootPath : modContainer.getRootPaths()) {
                    System.out.println("[SmartCopper] Checking root path: " + rootPath);
                    Path defaultPath = rootPath.resolve("smt_default_constructs");

                    if (Files.exists(defaultPath)) {
                        System.out.println("[SmartCopper] SUCCESS! Found folder at: " + defaultPath);
                        // Files.walk yields the start folder first and parents before their
                        // children, and the stream must be closed, which the try-with-resources
                        // does.
                        try (Stream<Path> files = Files.walk(defaultPath)) {
                            files.forEach(source -> {
                                try {
                                    // Get the relative path of the file and force standard forward slashes (useful on Windows)
                                    String relativePath = defaultPath.relativize(source).toString().replace("\\", "/");
                                    if (relativePath.isEmpty()) return; // Skip the root folder itself

                                    // Existing files are never overwritten, so edits made to an
                                    // extracted construct survive restarts. Example: if a file
                                    // already exists in smt_constructs it is left as is, while a
                                    // missing file beside it is still copied.
                                    Path destination = targetDir.resolve(relativePath);
                                    if (Files.isDirectory(source)) {
                                        Files.createDirectories(destination);
                                    } else if (!Files.exists(destination)) {
                                        // Creating the parent covers a file whose folder has not
                                        // been made yet at that point of the walk.
                                        Files.createDirectories(destination.getParent());
                                        Files.copy(source, destination);
                                        System.out.println("[SmartCopper] Extracted: " + relativePath);
                                    }
                                } catch (IOException e) {
                                    // A failure on one file is logged and the walk goes on with
                                    // the next file.
                                    System.err.println("[SmartCopper] Failed to extract file: " + source);
                                    e.printStackTrace();
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return; // Found it and extracted it, we can stop the search
                    } else {
                        System.out.println("[SmartCopper] FAILED: Folder not found in this root.");
                    }
                }
            });
        } catch (IOException e) {
            // Only a failure to create the target folder ends up here; errors during the copy are
            // handled inside the lambda.
            System.err.println("[SmartCopper] Failed to create smt_constructs directory.");
            e.printStackTrace();
        }
    }

    @Override
    public void onInitialize() {
        // Order matters: extraction runs before ConstructManager.loadAll, and the sound loop reads
        // LOADED_CONSTRUCTS after it, so sounds exist only for constructs loaded at this point.
        SmartCopperConfig.load();
        extractDefaultConstructs();
        ConstructManager.loadAll();

        // Auto-register sounds for all loaded constructs
        String[] soundCategories = {"idle", "attack", "downed", "healed", "rez", "spawn", "break", "ore_found", "walk", "mining", "harvest", "bone_meal", "store", "full"};
        // Each construct gets one sound id per category, fourteen in all, shaped
        // MOD_ID:constructId.category. For a construct id rusty the attack sound is
        // smarterthancopper:rusty.attack. An id is registered through class_3414.method_47908 only
        // when method_10250 on the sound registry returns false for it.
        for (String constructId : ConstructManager.LOADED_CONSTRUCTS.keySet()) {
            for (String category : soundCategories) {
                class_2960 soundId = new class_2960(MOD_ID, constructId + "." + category);
                if (!class_7923.field_41172.method_10250(soundId)) {
                    class_2378.method_10230(class_7923.field_41172, soundId, class_3414.method_47908(soundId));
                }
            }
        }

        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "carver"), CARVER);

        // The block and its block item use the same path, living_copper_block, in two different
        // registries.
        class_2378.method_10230(class_7923.field_41175, new class_2960(MOD_ID, "living_copper_block"), LIVING_COPPER_BLOCK);
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "living_copper_block"),
                new class_1747(LIVING_COPPER_BLOCK, new FabricItemSettings()));

        // Attaches the attribute set built by LivingConstructEntity.createConstructAttributes to
        // the entity type registered at class load.
        FabricDefaultAttributeRegistry.register(LIVING_CONSTRUCT, LivingConstructEntity.createConstructAttributes());

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> content.method_45421(CARVER));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(content -> content.method_45421(LIVING_COPPER_BLOCK));

        // Every receiver reads its values from buf in the handler, before server.execute, and
        // hands only the decoded values to the task. The task resolves the entity id in the
        // sender's own world and acts only if the entity is a LivingConstructEntity and
        // method_6171(player) returns true; otherwise the packet does nothing.
        ServerPlayNetworking.registerGlobalReceiver(new class_2960(MOD_ID, "toggle_mine_filter"), (server, player, handler, buf, responseSender) -> {
            int entityId = buf.readInt(); String targetBlockId = buf.method_19772();
            server.execute(() -> {
                class_1297 entity = player.method_37908().method_8469(entityId);
                if (entity instanceof LivingConstructEntity construct && construct.method_6171(player)) {
                    construct.toggleMineBlock(targetBlockId);
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(new class_2960(MOD_ID, "set_behavior"), (server, player, handler, buf, responseSender) -> {
            int entityId = buf.readInt(); int behaviorId = buf.readInt();
            server.execute(() -> {
                class_1297 entity = player.method_37908().method_8469(entityId);
                if (entity instanceof LivingConstructEntity construct && construct.method_6171(player)) {
                    // The raw int from the packet is passed to setBehaviorState as is.
                    construct.setBehaviorState(behaviorId);
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(new class_2960(MOD_ID, "pacify_construct"), (server, player, handler, buf, responseSender) -> {
            int entityId = buf.readInt();
            server.execute(() -> {
                class_1297 entity = player.method_37908().method_8469(entityId);
                if (entity instanceof LivingConstructEntity construct && construct.method_6171(player)) {
                    construct.method_5980(null);
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(new class_2960(MOD_ID, "clear_mine_filters"), (server, player, handler, buf, responseSender) -> {
            int entityId = buf.readInt();
            server.execute(() -> {
                class_1297 entity = player.method_37908().method_8469(entityId);
                if (entity instanceof LivingConstructEntity construct && construct.method_6171(player)) {
                    // Removes every enabled mine block at once, unlike toggle_mine_filter, which
                    // changes a single id.
                    construct.enabledMineBlocks.clear();
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(new class_2960(MOD_ID, "select_all_ores"), (server, player, handler, buf, responseSender) -> {
            int entityId = buf.readInt();
            int size = buf.readInt();
            // Every encoded string occupies at least one byte, so a valid count never exceeds the remaining bytes
            if (size < 0 || size > buf.readableBytes()) {
                return;
            }
            List<String> ores = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                ores.add(buf.method_19772());
            }
            server.execute(() -> {
                class_1297 entity = player.method_37908().method_8469(entityId);
                if (entity instanceof LivingConstructEntity construct && construct.method_6171(player)) {
                    // Adds the ids on top of the existing entries rather than replacing them.
                    construct.enabledMineBlocks.addAll(ores);
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(new class_2960(SmartCopper.MOD_ID, "set_carver_nbt"), (server, player, handler, buf, responseSender) -> {
            String selectedId = buf.method_19772();
            server.execute(() -> {
                // The stack from method_6047 is tried first, and the one from method_6079 only
                // when the first is not a Carver; if neither holds a Carver, the selected id is
                // dropped.
                class_1799 stack = player.method_6047();
                if (stack.method_7909() instanceof CarverItem) {
                    CarverItem.setConstructId(stack, selectedId);
                } else {
                    stack = player.method_6079();
                    if (stack.method_7909() instanceof CarverItem) {
                        CarverItem.setConstructId(stack, selectedId);
                    }
                }
            });
        });
    }
}
