// Stand-in for the Curios API (1.16.5): only what the mod and the example call.
package top.theillusivec4.curios.api;

public enum SlotTypePreset {
    RING("ring");

    private final String identifier;

    SlotTypePreset(String identifier) {
        this.identifier = identifier;
    }

    public SlotTypeMessage.Builder getMessageBuilder() {
        return new SlotTypeMessage.Builder(identifier);
    }
}
