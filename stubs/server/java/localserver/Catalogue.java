package localserver;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The read-only catalogue of data/catalogue.json: design studios, their categories, the designs
 * (standard ones included) and the challenges with their steps.
 */
final class Catalogue {

    static final class Studio {
        int id;
        String title;
        String description;
        String color;
        String color2;
        /** Studios flagged new show the app's "update" dot until the user opens them. */
        boolean isNew;
    }

    static final class Category {
        int id;
        /** 0 for the category of the standard designs, which belong to no studio. */
        int studioId;
        String name;
    }

    static final class Design {
        int id;
        int categoryId;
        String name;
        String description;
        String color;
        String color2;
        String shadowColor;
        double price;
        String productId;
    }

    static final class Step {
        int id;
        String text;
        int required;
        String color;
    }

    static final class Challenge {
        int id;
        /** LINKED, COLLECTER or INFORMATIC, the types the app sends to challenges-Details. */
        String type;
        String name;
        String caption;
        List<Step> steps = new ArrayList<>();
    }

    List<Studio> designStudios = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<Design> designs = new ArrayList<>();
    List<Challenge> challenges = new ArrayList<>();

    static Catalogue load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return LocalServer.GSON.fromJson(reader, Catalogue.class);
        }
    }

    Studio studio(int id) {
        return designStudios.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    Category category(int id) {
        return categories.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    Design design(long id) {
        return designs.stream().filter(d -> d.id == id).findFirst().orElse(null);
    }

    Challenge challenge(int id) {
        return challenges.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    Challenge challengeOfType(String type) {
        return challenges.stream().filter(c -> c.type.equalsIgnoreCase(type)).findFirst().orElse(null);
    }

    boolean isStandard(Design design) {
        Category category = category(design.categoryId);
        return category != null && category.studioId == 0;
    }
}
