/*
 * Bundles one construct's descriptive info with its settings under final fields.
 */
package evdafen.smartcopper.data;

public class ConstructData {
    public final ConstructInfo info;
    public final ConstructConfig config;

    public ConstructData(ConstructInfo info, ConstructConfig config) {
        this.info = info;
        this.config = config;
    }
}
