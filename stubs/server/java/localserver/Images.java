package localserver;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws the catalogue's pictures (card designs, studios, challenge steps) from their colours, so
 * the catalogue needs no image files: {@code <w>x<h>/<rrggbb>[-<rrggbb>].png} is a diagonal
 * gradient between the two colours.
 */
final class Images {

    private static final Pattern PATH = Pattern.compile("(\\d{1,4})x(\\d{1,4})/([0-9a-fA-F]{6})(?:-([0-9a-fA-F]{6}))?\\.png");

    private Images() {
    }

    /** URL path (under the server root) of a picture of the given size and colours ("#rrggbb"). */
    static String path(int width, int height, String color, String color2) {
        String first = color.replace("#", "");
        String second = color2 == null || color2.isEmpty() ? "" : "-" + color2.replace("#", "");
        return "img/" + width + "x" + height + "/" + first + second + ".png";
    }

    static byte[] render(String path) throws IOException {
        Matcher m = PATH.matcher(path);
        if (!m.matches()) return null;
        int width = Integer.parseInt(m.group(1));
        int height = Integer.parseInt(m.group(2));
        if (width < 1 || height < 1 || width > 2000 || height > 2000) return null;
        Color from = new Color(Integer.parseInt(m.group(3), 16));
        Color to = m.group(4) == null ? from : new Color(Integer.parseInt(m.group(4), 16));
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setPaint(new GradientPaint(0, 0, from, width, height, to));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
