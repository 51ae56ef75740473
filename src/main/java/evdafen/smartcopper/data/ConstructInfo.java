/*
 * Descriptive metadata for a construct, filled by Gson from construct_info.json.
 */
package evdafen.smartcopper.data;

public class ConstructInfo {
    public String internal_name;
    public String display_name;
    public String author;
    public String description;
    public String version;
    public String release_date;
}
