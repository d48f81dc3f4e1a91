// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit;

public final class Color {
	public static final Color AQUA = fromRGB(0x00, 0xFF, 0xFF);
	public static final Color BLACK = fromRGB(0x00, 0x00, 0x00);
	public static final Color BLUE = fromRGB(0x00, 0x00, 0xFF);
	public static final Color GRAY = fromRGB(0x80, 0x80, 0x80);
	public static final Color GREEN = fromRGB(0x00, 0x80, 0x00);
	public static final Color ORANGE = fromRGB(0xFF, 0xA5, 0x00);
	public static final Color PURPLE = fromRGB(0x80, 0x00, 0x80);
	public static final Color RED = fromRGB(0xFF, 0x00, 0x00);
	public static final Color SILVER = fromRGB(0xC0, 0xC0, 0xC0);
	public static final Color TEAL = fromRGB(0x00, 0x80, 0x80);
	public static final Color WHITE = fromRGB(0xFF, 0xFF, 0xFF);

	private final int red, green, blue;

	private Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/**
	 * Bukkit's fromRGB throws IllegalArgumentException for a value outside 0 to 255; this stub
	 * takes any int.
	 */
	public static Color fromRGB(int red, int green, int blue) {
		return new Color(red, green, blue);
	}

	public static Color fromBGR(int blue, int green, int red) {
		return new Color(red, green, blue);
	}

	@Override
	public String toString() {
		return String.format("#%02X%02X%02X", red, green, blue);
	}
}
