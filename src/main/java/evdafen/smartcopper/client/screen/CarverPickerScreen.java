/*
 * Lets the player browse every loaded construct blueprint in a carousel and pick one to send to
 * the server. Setup copies the keys of ConstructManager.LOADED_CONSTRUCTS into constructIds and
 * builds one preview entity per key in dummyEntities, in the same order, so both lists are indexed
 * by currentIndex. The arrow buttons only move currentIndex through cycle, and the tick handler
 * ages the previews so they animate. Confirm writes the selected key into a packet, sends it and
 * closes the screen. Rendering draws up to five neighbouring previews around currentIndex plus the
 * stats of the centred blueprint.
 */
package evdafen.smartcopper.client.screen;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_490;
import net.minecraft.class_5481;

import evdafen.smartcopper.SmartCopper;
import evdafen.smartcopper.data.ConstructData;
import evdafen.smartcopper.data.ConstructManager;
import evdafen.smartcopper.entity.LivingConstructEntity;

@Environment(EnvType.CLIENT)
public class CarverPickerScreen extends class_437 {

    /**
     * Keys of the loaded constructs, refreshed on every setup; currentIndex and the carousel
     * indices point into this list.
     */
    private final List<String> constructIds = new ArrayList<>();
    /**
     * Client-only preview entities, one per constructIds entry built in the same loop order, so
     * the same index addresses both lists.
     */
    private final List<LivingConstructEntity> dummyEntities = new ArrayList<>();
    /**
     * Stays within 0 to constructIds.size() - 1 through cycle's wrap-around.
     */
    private int currentIndex = 0;

    public CarverPickerScreen() {
        super(class_2561.method_43470("Select a Blueprint"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Setup can run more than once for one screen instance, so both lists are emptied first to
        // avoid duplicate entries.
        this.constructIds.clear();
        this.dummyEntities.clear();

        this.constructIds.addAll(ConstructManager.LOADED_CONSTRUCTS.keySet());

        // Pre-instantiate one dummy entity per construct for the carousel preview
        int uniqueDummyId = 999000;
        // Without a client world no previews are built, which leaves dummyEntities empty and makes
        // render show the "No constructs found" message.
        if (this.field_22787 != null && this.field_22787.field_1687 != null) {
            for (String id : this.constructIds) {
                LivingConstructEntity dummy = SmartCopper.LIVING_CONSTRUCT.method_5883(this.field_22787.field_1687);
                if (dummy != null) {
                    ConstructData data = ConstructManager.LOADED_CONSTRUCTS.get(id);
                    // The preview uses the blueprint's internal_name when data, info and that
                    // field are all present, and otherwise falls back to the map key.
                    String internalName = (data != null && data.info != null && data.info.internal_name != null) ? data.info.internal_name : id;
                    dummy.setConstructId(internalName);

                    // Give them distinct high IDs so they don't share IDs with each other or typical real entities
                    dummy.method_5838(uniqueDummyId++);

                    // Every preview is set to behaviour state 1 before it is drawn.
                    dummy.setBehaviorState(1);

                    this.dummyEntities.add(dummy);
                }
            }
        }

        int centerX = this.field_22789 / 2;
        // All three buttons share one row 40 pixels above the bottom edge: "<" at centerX - 80,
        // Confirm at centerX - 50 (100 wide) and ">" at centerX + 60.
        int bottomY = this.field_22790 - 40;

        // Arrows only cycle; selection happens through Confirm
        this.method_37063(class_4185.method_46430(class_2561.method_43470("<"), button -> this.cycle(-1))
                .method_46434(centerX - 80, bottomY, 20, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Confirm"), button -> this.confirmSelection())
                .method_46434(centerX - 50, bottomY, 100, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470(">"), button -> this.cycle(1))
                .method_46434(centerX + 60, bottomY, 20, 20).method_46431());
    }

    @Override
    public boolean method_25421() {
        // Returning false keeps the game from pausing while the picker is open.
        return false;
    }

    @Override
    public void method_25393() {
        super.method_25393();
        // Advance the dummy models' age so they animate
        for (LivingConstructEntity dummy : this.dummyEntities) {
            dummy.field_6012++;
        }
    }

    private void cycle(int direction) {
        if (this.constructIds.isEmpty()) return;
        // Java's % keeps the sign of the left operand, so stepping back from index 0 gives -1 and
        // the next line wraps that to the last index. With 4 ids, going forward from 3 gives (3 +
        // 1) % 4 = 0.
        this.currentIndex = (this.currentIndex + direction) % this.constructIds.size();
        if (this.currentIndex < 0) this.currentIndex = this.constructIds.size() - 1;
    }

    private void confirmSelection() {
        if (this.constructIds.isEmpty()) return;

        // The map key is sent, not internal_name, even when the preview was built from
        // internal_name.
        String currentId = this.constructIds.get(this.currentIndex);

        class_2540 buf = PacketByteBufs.create();
        buf.method_10814(currentId);

        ClientPlayNetworking.send(new class_2960("smarterthancopper", "set_carver_nbt"), buf);
        // The screen closes right after sending, and no reply is awaited.
        this.method_25419();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context);

        if (this.constructIds.isEmpty() || this.dummyEntities.isEmpty()) {
            context.method_25300(this.field_22793, "No constructs found in smt_constructs!", this.field_22789 / 2, this.field_22790 / 2, 0xFF5555);
            super.method_25394(context, mouseX, mouseY, delta);
            return;
        }

        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2 - 30;

        // Draw the carousel (Current character in middle, neighbors on the sides)
        for (int offset = -2; offset <= 2; offset++) {
            // Wraps offsets around the list. With 4 ids, currentIndex 0 and offset -1: (0 - 1) % 4
            // = -1, then +4 gives 3, the last blueprint.
            int targetIndex = (this.currentIndex + offset) % this.constructIds.size();
            if (targetIndex < 0) targetIndex += this.constructIds.size();

            // Only draw side characters if we have enough carousel items (prevents overlapping)
            if (this.constructIds.size() >= 5 || offset == 0 || (offset >= -1 && offset <= 1 && this.constructIds.size() >= 3)) {
                LivingConstructEntity entity = this.dummyEntities.get(targetIndex);

                // Slots sit 60 pixels apart, for example offset -2 draws at centerX - 120. The
                // centred preview is drawn at size 45 and the others at 30.
                int drawX = centerX + (offset * 60);
                int drawY = centerY + 40;
                int size = offset == 0 ? 45 : 30;

                // Force rotation to always look "forward" regardless of where the mouse is
                entity.method_5636(210.0F);
                entity.method_36456(210.0F);
                entity.method_36457(0.0F);
                entity.field_6241 = 210.0F;

                // Both look offsets are 0, so the fixed 210-degree yaw set just above decides
                // which way each preview faces.
                class_490.method_2486(context, drawX, drawY, size, 0, 0, entity);
            }
        }

        // Draw stats for the actively centered blueprint
        String currentId = this.constructIds.get(this.currentIndex);
        ConstructData data = ConstructManager.LOADED_CONSTRUCTS.get(currentId);

        if (data != null && data.info != null) {
            // The text block starts at height / 2 + 20. The name comes first, the
            // author/version/date line sits 12 pixels lower, and the description begins 28 pixels
            // below the name.
            int textY = this.field_22790 / 2 + 20;

            String displayName = data.info.display_name != null ? data.info.display_name : "Unknown Blueprint";
            String author = data.info.author != null ? "Author: " + data.info.author : "Author: Unknown";
            String version = data.info.version != null ? "v" + data.info.version : "v1.0.0";
            String date = data.info.release_date != null ? data.info.release_date : "N/A";
            String description = data.info.description != null ? data.info.description : "";

            context.method_25300(this.field_22793, displayName, centerX, textY, 0xFFAA00);
            context.method_25300(this.field_22793, author + " | " + version + " | " + date, centerX, textY + 12, 0xAAAAAA);

            int descWidth = 200;
            // The description is wrapped to 200 pixels, and each wrapped line is drawn 10 pixels
            // below the last. An empty description yields no visible lines.
            List<class_5481> lines = this.field_22793.method_1728(class_2561.method_43470(description), descWidth);
            for (int i = 0; i < lines.size(); i++) {
                context.method_35719(this.field_22793, lines.get(i), centerX, textY + 28 + (i * 10), 0xFFFFFF);
            }
        }

        super.method_25394(context, mouseX, mouseY, delta);
    }
}
