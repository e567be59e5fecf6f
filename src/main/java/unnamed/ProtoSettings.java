/*
 * Lite message holding a bit field, a list of int entries and three strings. One default instance
 * is created and registered in the static block. dynamicMethod dispatches on the method number: 1
 * gives the byte 1, 3 the message info built from the default instance, 4 a new empty message, 5 a
 * new builder, 6 the default instance, and any other number null.
 */
package unnamed;

public final class ProtoSettings extends LiteMessage implements LiteMessageOrBuilder {
    private static final ListConverter entryConverter = new SettingEntryConverter();
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int bitField;
    private IntList entries;
    private String primaryString;
    private String secondaryString;
    private String tertiaryString;

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        LiteMessage.registerDefaultInstance(ProtoSettings.class, protoSettings);
    }

    private ProtoSettings() {
        IntList emptyList = LiteMessage.emptyIntList();
        this.entries = emptyList;
        this.primaryString = "";
        this.secondaryString = "";
        this.tertiaryString = "";
    }

    public static void setPrimaryString(ProtoSettings protoSettings, String value) {
        // getClass throws NullPointerException on a null value before any field changes. Bit 1 of
        // the bit field then marks the primary string as set.
        value.getClass();
        protoSettings.bitField |= 1;
        protoSettings.primaryString = value;
    }

    // The stored value is always 2; the int argument is not used.
    public static void addEntry(ProtoSettings protoSettings, int i) {
        IntList list = protoSettings.entries;
        // An unmodifiable list is replaced by a mutable copy first, so the append always goes to a
        // list that accepts it.
        if (!list.isModifiable()) {
            protoSettings.entries = LiteMessage.mutableCopy(list);
        }
        protoSettings.entries.addInt(2);
    }

    @Override
    public final Object dynamicMethod(int method, Object input, Object extra) {
        int index = method - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] objects = {"", "", SettingEntryVerifier.INSTANCE, "", "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            } else if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoSettingsBuilder(null);
            } else {
                return new ProtoSettings();
            }
        }
        return (byte) 1;
    }

    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
