/*
 * Stand-in of the host platform: the level of a validation message, with an int code.
 */
package kd.bos.entity.validate;

public enum ErrorLevel {
    Warning(1), Error(2);

    private final int value;

    ErrorLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ErrorLevel valueOf(int value) {
        for (ErrorLevel level : values()) {
            if (level.value == value) {
                return level;
            }
        }
        throw new IllegalArgumentException("no error level " + value);
    }
}
