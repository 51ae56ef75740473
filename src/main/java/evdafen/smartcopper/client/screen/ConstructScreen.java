/*
 * Drives a construct's inventory screen, which has two views switched by the "AI" button: the
 * inventory view with an HP readout, and a behaviour view that can open an ore-filter palette.
 * showingBehaviors and showingMineFilterPalette select the view, and updateTabVisibility applies
 * them by showing or hiding widgets and moving the construct's slots off-screen. Each action
 * (behaviour choice, pacify, filter toggle, clear, select all ores) first changes the handler's
 * client-side entity, then sends a packet carrying that entity's network id. The palette lists
 * blocks matching a fixed set of block tags plus one specific block, narrowed by the search box,
 * and is drawn and clicked as a 5-by-2 grid paged by the scroll offset.
 */
package evdafen.smartcopper.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_344;
import net.minecraft.class_3481;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.minecraft.class_7919;
import net.minecraft.class_7923;

import evdafen.smartcopper.mixin.SlotAccessor;
import evdafen.smartcopper.screen.ConstructScreenHandler;

@Environment(EnvType.CLIENT)
public class ConstructScreen extends class_465<ConstructScreenHandler> {
    private static final class_2960 TEXTURE = new class_2960("smarterthancopper", "textures/gui/construct_inventory.png");

    /**
     * True while the behaviour view is shown instead of the inventory slots.
     */
    private boolean showingBehaviors = false;
    /**
     * Only has an effect while showingBehaviors is also true: toggleTabs resets it, and
     * updateTabVisibility combines the two flags.
     */
    private boolean showingMineFilterPalette = false;

    private class_4185 toggleButton;
    private class_344 btnIdle, btnGuard, btnMine, btnHarvest, btnStore;
    private class_4185 btnOpenMineFilters;

    private class_4185 btnPacify;

    private class_4185 btnBackFromFilters;
    private class_4185 btnClearFilters;
    private class_4185 btnSelectAllOres;
    private class_342 searchBox;

    /**
     * Blocks currently listed in the filter palette, rebuilt from the block registry on setup and
     * on every search edit.
     */
    private final List<class_2248> filteredBlocks = new ArrayList<>();
    /**
     * Measured in whole rows of BLOCKS_PER_ROW, not in blocks, so offset 1 starts the grid at
     * block index 5.
     */
    private int scrollOffset = 0;
    private static final int BLOCKS_PER_ROW = 5;
    private static final int ROWS_PER_PAGE = 2;

    public ConstructScreen(ConstructScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2792 = 176;
        this.field_2779 = 166;
        // Places the inventory label 94 pixels above the bottom of the 166-pixel panel, at y 72.
        this.field_25270 = this.field_2779 - 94;
    }

    private class_344 createIconButton(int x, int y, int u, int v, String tooltipText, int behaviorId) {
        // Every icon is 16x16 and read from a 256x256 sheet at (u, v). The 16 passed after v gives
        // a hovered variant directly below it on the sheet. The behaviour id passed in is what
        // setBehavior sends.
        class_344 button = new class_344(x, y, 16, 16, u, v, 16, TEXTURE, 256, 256, btn -> setBehavior(behaviorId), class_2561.method_43470(tooltipText));
        button.method_47400(class_7919.method_47407(class_2561.method_43470(tooltipText)));
        return button;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        this.toggleButton = class_4185.method_46430(class_2561.method_43470("AI"), button -> toggleTabs())
                .method_46434(x + 8, y + 36, 16, 16)
                .method_46436(class_7919.method_47407(class_2561.method_43470("Toggle Behaviors")))
                .method_46431();
        this.method_37063(this.toggleButton);

        // The five behaviour icons form a plus shape on an 18-pixel grid anchored here: Guard on
        // top, Mine left, Idle centre, Store right and Harvest bottom. The ids do not follow
        // screen order, since Store is 4 and Harvest is 3.
        int crossX = x + 80;
        int crossY = y + 18;

        this.btnIdle    = createIconButton(crossX + 18, crossY + 18, 176, 0, "Idle (Stands Still)", 0);
        this.btnGuard   = createIconButton(crossX + 18, crossY,      192, 0, "Guard (Attack Hostiles)", 1);
        this.btnMine    = createIconButton(crossX,      crossY + 18, 208, 0, "Mine (Dig Ores)", 2);
        this.btnStore   = createIconButton(crossX + 36, crossY + 18, 224, 0, "Store (Organize Chests)", 4);
        this.btnHarvest = createIconButton(crossX + 18, crossY + 36, 240, 0, "Harvest (Farm Crops)", 3);

        this.method_37063(this.btnIdle);
        this.method_37063(this.btnGuard);
        this.method_37063(this.btnMine);
        this.method_37063(this.btnStore);
        this.method_37063(this.btnHarvest);

        this.btnOpenMineFilters = class_4185.method_46430(class_2561.method_43470("Ores"), button -> {
            this.showingMineFilterPalette = true;
            updateTabVisibility();
        }).method_46434(x + 134, y + 18, 34, 16)
                .method_46436(class_7919.method_47407(class_2561.method_43470("Configure Mining Filters")))
                .method_46431();
        this.method_37063(this.btnOpenMineFilters);

        this.btnPacify = class_4185.method_46430(class_2561.method_43470("Pacify"), button -> sendPacifyPacket())
                .method_46434(x + 134, y + 36, 34, 16)
                .method_46436(class_7919.method_47407(class_2561.method_43470("Clears current aggro target")))
                .method_46431();
        this.method_37063(this.btnPacify);

        this.btnBackFromFilters = class_4185.method_46430(class_2561.method_43470("<"), button -> {
            this.showingMineFilterPalette = false;
            updateTabVisibility();
        }).method_46434(x + 78, y + 18, 16, 16)
                .method_46436(class_7919.method_47407(class_2561.method_43470("Back to Behaviors")))
                .method_46431();
        this.method_37063(this.btnBackFromFilters);

        // Clear and All Ores sit on two separate rows
        this.btnClearFilters = class_4185.method_46430(class_2561.method_43470("Clear"), button -> clearAllFilters())
                .method_46434(x + 172, y + 36, 46, 16)
                .method_46436(class_7919.method_47407(class_2561.method_43470("Clear all selected ores")))
                .method_46431();
        this.method_37063(this.btnClearFilters);

        this.btnSelectAllOres = class_4185.method_46430(class_2561.method_43470("All Ores"), button -> selectAllOres())
                .method_46434(x + 172, y + 54, 46, 16)
                .method_46436(class_7919.method_47407(class_2561.method_43470("Select all valid ores")))
                .method_46431();
        this.method_37063(this.btnSelectAllOres);

        this.searchBox = new class_342(this.field_22793, x + 96, y + 19, 75, 14, class_2561.method_43470("Search..."));
        // Every text change rebuilds the palette and resets scrolling to the first row.
        this.searchBox.method_1863(this::onSearchUpdated);
        this.method_37063(this.searchBox);

        // Starts the palette unfiltered and applies the initial hidden or visible state. This must
        // run after every widget exists, because updateTabVisibility dereferences them all.
        rebuildFilteredBlockList("");
        updateTabVisibility();
    }

    private void sendPacifyPacket() {
        if (this.field_2797.entity != null) {
            // Also calls the entity's own method with null on the client before sending, so the
            // screen reflects the change without waiting for the server.
            this.field_2797.entity.method_5980(null);
            class_2540 buf = PacketByteBufs.create();
            buf.writeInt(this.field_2797.entity.method_5628());
            ClientPlayNetworking.send(new class_2960("smarterthancopper", "pacify_construct"), buf);
        }
    }

    private void clearAllFilters() {
        if (this.field_2797.entity != null) {
            // The local set is emptied at once, and the server is told only the entity id.
            this.field_2797.entity.enabledMineBlocks.clear();
            class_2540 buf = PacketByteBufs.create();
            buf.writeInt(this.field_2797.entity.method_5628());
            ClientPlayNetworking.send(new class_2960("smarterthancopper", "clear_mine_filters"), buf);
        }
    }

    private void selectAllOres() {
        if (this.field_2797.entity != null) {
            List<String> oreIds = new ArrayList<>();
            for (class_2248 block : class_7923.field_41175) {
                // This test must match the allowed test in rebuildFilteredBlockList, or All Ores
                // could enable blocks the palette never lists.
                boolean isOre = block.method_9564().method_26164(class_3481.field_29193) ||
                        block.method_9564().method_26164(class_3481.field_28988) ||
                        block.method_9564().method_26164(class_3481.field_23062) ||
                        block.method_9564().method_26164(class_3481.field_28989) ||
                        block.method_9564().method_26164(class_3481.field_28990) ||
                        block.method_9564().method_26164(class_3481.field_28991) ||
                        block.method_9564().method_26164(class_3481.field_29194) ||
                        block.method_9564().method_26164(class_3481.field_29195) ||
                        block == class_2246.field_22109;

                if (isOre) {
                    String id = class_7923.field_41175.method_10221(block).toString();
                    this.field_2797.entity.enabledMineBlocks.add(id);
                    oreIds.add(id);
                }
            }

            class_2540 buf = PacketByteBufs.create();
            buf.writeInt(this.field_2797.entity.method_5628());
            // The packet layout is entity id, count, then that many id strings. The receiver has
            // to read the count first to know how many strings follow.
            buf.writeInt(oreIds.size());
            for (String id : oreIds) {
                buf.method_10814(id);
            }
            ClientPlayNetworking.send(new class_2960("smarterthancopper", "select_all_ores"), buf);
        }
    }

    private void rebuildFilteredBlockList(String query) {
        this.filteredBlocks.clear();
        for (class_2248 block : class_7923.field_41175) {
            String id = class_7923.field_41175.method_10221(block).toString();
            // Both the translated name and the registry id are lower-cased for matching, so a
            // search can hit either one regardless of case.
            String name = block.method_9518().getString().toLowerCase();

            boolean allowed = block.method_9564().method_26164(class_3481.field_29193) ||
                    block.method_9564().method_26164(class_3481.field_28988) ||
                    block.method_9564().method_26164(class_3481.field_23062) ||
                    block.method_9564().method_26164(class_3481.field_28989) ||
                    block.method_9564().method_26164(class_3481.field_28990) ||
                    block.method_9564().method_26164(class_3481.field_28991) ||
                    block.method_9564().method_26164(class_3481.field_29194) ||
                    block.method_9564().method_26164(class_3481.field_29195) ||
                    block == class_2246.field_22109;

            if (allowed) {
                if (query.isEmpty() || name.contains(query.toLowerCase()) || id.contains(query.toLowerCase())) {
                    this.filteredBlocks.add(block);
                }
            }
        }
    }

    private void onSearchUpdated(String newText) {
        rebuildFilteredBlockList(newText);
        this.scrollOffset = 0;
    }

    private void toggleTabs() {
        this.showingBehaviors = !this.showingBehaviors;
        // Switching views always returns to the behaviour icons rather than the ore palette.
        this.showingMineFilterPalette = false;
        updateTabVisibility();
    }

    private void toggleBlockFilter(class_2248 block) {
        if (this.field_2797.entity != null) {
            String blockId = class_7923.field_41175.method_10221(block).toString();
            // Both the client copy and the server receive the same toggle request, so the green
            // highlight in render follows the click immediately.
            this.field_2797.entity.toggleMineBlock(blockId);

            class_2540 buf = PacketByteBufs.create();
            buf.writeInt(this.field_2797.entity.method_5628());
            buf.method_10814(blockId);
            ClientPlayNetworking.send(new class_2960("smarterthancopper", "toggle_mine_filter"), buf);
        }
    }

    private void setBehavior(int behaviorId) {
        if (this.field_2797.entity != null) {
            this.field_2797.entity.setBehaviorState(behaviorId);
            class_2540 buf = PacketByteBufs.create();
            buf.writeInt(this.field_2797.entity.method_5628());
            buf.writeInt(behaviorId);
            ClientPlayNetworking.send(new class_2960("smarterthancopper", "set_behavior"), buf);
        }
    }

    private void updateTabVisibility() {
        boolean inAiTab = this.showingBehaviors;
        // The palette counts only while the AI tab is open, so a stale showingMineFilterPalette
        // flag cannot show palette widgets over the inventory.
        boolean inFilterPalette = inAiTab && this.showingMineFilterPalette;

        this.btnIdle.field_22764 = inAiTab && !inFilterPalette;
        this.btnGuard.field_22764 = inAiTab && !inFilterPalette;
        this.btnMine.field_22764 = inAiTab && !inFilterPalette;
        this.btnStore.field_22764 = inAiTab && !inFilterPalette;
        this.btnHarvest.field_22764 = inAiTab && !inFilterPalette;
        this.btnOpenMineFilters.field_22764 = inAiTab && !inFilterPalette;
        this.btnPacify.field_22764 = inAiTab && !inFilterPalette;

        this.searchBox.field_22764 = inFilterPalette;
        this.btnBackFromFilters.field_22764 = inFilterPalette;
        this.btnClearFilters.field_22764 = inFilterPalette;
        this.btnSelectAllOres.field_22764 = inFilterPalette;

        // Move the construct's own slots off-screen while the AI tab is open
        for (int i = 0; i < 12; i++) {
            SlotAccessor slot = (SlotAccessor) this.field_2797.field_7761.get(i);
            if (inAiTab) {
                slot.setY(-2000);
            } else {
                slot.setY(18 + (i / 4) * 18);
            }
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);

        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        if (this.field_2797.entity != null) {
            // The entity's name and its visibility flag are cleared only for the preview draw and
            // put back right after, so the shared entity keeps its real name.
            class_2561 originalName = this.field_2797.entity.method_5797();
            boolean wasVisible = this.field_2797.entity.method_5807();

            this.field_2797.entity.method_5665(class_2561.method_43473());
            this.field_2797.entity.method_5880(false);

            // The look offsets are measured from (x + 51, y + 40), so the preview turns toward the
            // mouse.
            class_490.method_2486(context, x + 51, y + 70, 30, x + 51 - mouseX, y + 40 - mouseY, this.field_2797.entity);

            this.field_2797.entity.method_5665(originalName);
            this.field_2797.entity.method_5880(wasVisible);

            if (this.showingBehaviors && !this.showingMineFilterPalette) {
                int behaviorState = this.field_2797.entity.getBehaviorState();
                String behaviorText;
                switch (behaviorState) {
                    case 0 -> behaviorText = "State: Idle";
                    case 1 -> behaviorText = "State: Guard";
                    case 2 -> behaviorText = "State: Mine";
                    case 3 -> behaviorText = "State: Harvest";
                    case 4 -> behaviorText = "State: Store";
                    default -> behaviorText = "State: Unknown";
                }

                int textWidth = this.field_22793.method_1727(behaviorText);
                // x + 106 is the centre of the middle icon column: crossX (x + 80) + 18 + 8.
                int crossCenterX = x + 106;
                context.method_51433(this.field_22793, behaviorText, crossCenterX - (textWidth / 2), y + 72, 0x404040, false);

            } else if (!this.showingBehaviors) {
                // Current health is rounded up and maximum health truncated, so 7.2 of 20.0 reads
                // "HP: 8 / 20".
                int currentHp = (int) Math.ceil(this.field_2797.entity.method_6032());
                int maxHp = (int) this.field_2797.entity.method_6063();

                String hpText = "HP: " + currentHp + " / " + maxHp;
                int textWidth = this.field_22793.method_1727(hpText);
                int gridCenterX = x + 116;
                context.method_51433(this.field_22793, hpText, gridCenterX - (textWidth / 2), y + 72, 0xFF5555, false);
            }
        }

        if (this.showingMineFilterPalette) {
            int gridStartX = x + 78;
            int gridStartY = y + 36;

            context.method_25294(gridStartX, gridStartY, gridStartX + (BLOCKS_PER_ROW * 18), gridStartY + (ROWS_PER_PAGE * 18), 0xFF8B8B8B);

            // Draws at most one page of 10 blocks, starting at scrollOffset * 5 and cut off at the
            // list's end. With 13 blocks and offset 1 this covers indices 5 to 12.
            int maxIndex = Math.min(this.filteredBlocks.size(), this.scrollOffset * BLOCKS_PER_ROW + (BLOCKS_PER_ROW * ROWS_PER_PAGE));

            for (int i = this.scrollOffset * BLOCKS_PER_ROW; i < maxIndex; i++) {
                int relativeIndex = i - (this.scrollOffset * BLOCKS_PER_ROW);
                int col = relativeIndex % BLOCKS_PER_ROW;
                int row = relativeIndex / BLOCKS_PER_ROW;

                int drawX = gridStartX + (col * 18);
                int drawY = gridStartY + (row * 18);

                class_2248 block = this.filteredBlocks.get(i);
                String blockId = class_7923.field_41175.method_10221(block).toString();
                class_1799 stack = new class_1799(block);

                if (this.field_2797.entity != null && this.field_2797.entity.isBlockMiningEnabled(blockId)) {
                    // A translucent green square behind the item marks blocks the entity currently
                    // has enabled for mining.
                    context.method_25294(drawX, drawY, drawX + 16, drawY + 16, 0x8000FF00);
                }

                context.method_51427(stack, drawX, drawY);

                if (mouseX >= drawX && mouseX < drawX + 16 && mouseY >= drawY && mouseY < drawY + 16) {
                    context.method_51446(this.field_22793, stack, mouseX, mouseY);
                }
            }
        }
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        context.method_25302(TEXTURE, x, y, 0, 0, this.field_2792, this.field_2779);

        if (this.showingBehaviors) {
            // The behaviour panel is a 92x58 region taken from the sheet at (0, 166) and laid over
            // the slot area while the AI tab is open.
            context.method_25302(TEXTURE, x + 78, y + 16, 0, 166, 92, 58);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (this.showingMineFilterPalette && button == 0) {
            int x = (this.field_22789 - this.field_2792) / 2;
            int y = (this.field_22790 - this.field_2779) / 2;
            int gridStartX = x + 78;
            int gridStartY = y + 36;

            if (mouseX >= gridStartX && mouseX < gridStartX + (BLOCKS_PER_ROW * 18) &&
                    mouseY >= gridStartY && mouseY < gridStartY + (ROWS_PER_PAGE * 18)) {

                int col = (int) ((mouseX - gridStartX) / 18.0);
                int row = (int) ((mouseY - gridStartY) / 18.0);
                // Maps the click back to a list index with the same layout render uses. With
                // scrollOffset 1, a click in column 2 of row 1 gives 5 + 5 + 2 = 12.
                int index = (this.scrollOffset * BLOCKS_PER_ROW) + (row * BLOCKS_PER_ROW) + col;

                // Clicks on empty cells past the end of the list fall through to the default
                // handling.
                if (index < this.filteredBlocks.size()) {
                    toggleBlockFilter(this.filteredBlocks.get(index));
                    return true;
                }
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        if (this.showingMineFilterPalette) {
            // The highest offset still leaves the last row on screen. With 23 blocks the last
            // index 22 is in row 4, so maxScroll = 4 - 2 + 1 = 3. An empty list gives 0.
            int maxScroll = Math.max(0, (this.filteredBlocks.size() - 1) / BLOCKS_PER_ROW - ROWS_PER_PAGE + 1);
            // Each scroll event moves one row, whatever its magnitude, and the result is clamped
            // to 0 to maxScroll.
            this.scrollOffset = Math.max(0, Math.min(maxScroll, this.scrollOffset - (int) Math.signum(amount)));
            // Scroll events are always consumed while the palette is open, even outside the grid.
            return true;
        }
        return super.method_25401(mouseX, mouseY, amount);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Keep the inventory key from closing the screen while typing in the search box
        if (this.showingMineFilterPalette && this.searchBox.method_25370()) {
            // Returning true here swallows only that key, and every other key press is passed on
            // to the default handler.
            if (this.field_22787 != null && this.field_22787.field_1690.field_1822.method_1417(keyCode, scanCode)) {
                return true;
            }
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }
}
