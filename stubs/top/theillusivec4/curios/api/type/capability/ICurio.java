// Host stand-in: Curios API
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.util.SoundEvent;

public interface ICurio {

    class SoundInfo {
        private final SoundEvent soundEvent;

        public SoundInfo(SoundEvent soundEvent, float volume, float pitch) {
            // Volume and pitch are dropped, unlike in Curios.
            this.soundEvent = soundEvent;
        }

        public SoundEvent getSoundEvent() {
            return soundEvent;
        }
    }
}
