package gen;


import java.io.InputStream;

/**
 * The game's settings (config.input): MPD is the minimum price decrement of a reoffer
 */
public class Config extends Document {
	/**
	 * With Config(0.1), a reoffer of a 0.3 derivative costs 0.3 - 0.1.
	 */
	public double MPD;

	public Config(double MPD) {
		this.MPD = MPD;
	}

	public static Config parse(InputStream in) throws ParseException {
		return parse(in, Config.class);
	}
}
