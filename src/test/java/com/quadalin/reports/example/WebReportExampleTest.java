/*
 * Runs the example's main into a temporary folder and checks that each of the four JSON files
 * holds an expected entry and that the images and diagrams folders contain files. Gson escapes <
 * and > in strings, so the search check looks for the escaped form.
 */
package com.quadalin.reports.example;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WebReportExampleTest {

    @Test
    void writesTheFourJsonFilesIconsAndDiagramImages(@TempDir Path out) throws Exception {
        WebReportExample.main(new String[] {out.toString()});

        assertTrue(Files.readString(out.resolve("index.json")).contains("\"title\": \"Overview\""));
        assertTrue(Files.readString(out.resolve("content.json")).contains("\"title\": \"Engine\""));
        assertTrue(Files.readString(out.resolve("search.json")).contains("Top speed : \\u003ci\\u003eClassifier"));
        assertTrue(Files.readString(out.resolve("navigation.json")).contains("\"text\": \"Car\""));
        assertTrue(new File(out.toFile(), "images").list().length > 0);
        assertTrue(new File(out.toFile(), "diagrams").list().length > 0);
    }
}
