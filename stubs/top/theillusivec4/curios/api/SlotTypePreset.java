// Host stand-in: Curios API
package top.theillusivec4.curios.api;

public enum SlotTypePreset {
    /**
     * Curios also defines other presets.
     */
    RING("ring");

    private final String identifier;

    SlotTypePreset(String identifier) {
        this.identifier = identifier;
    }

    public SlotTypeMessage.Builder getMessageBuilder() {
        return new SlotTypeMessage.Builder(identifier);
    }
}
