/*
 * Checks TableProperty.getCellProperty, which turns a cell value into HTML text, through a helper
 * that renders each value in a column named "C". Before each test, the report output goes to a
 * temporary directory and the only registered content accepts just the Linked class. As a result,
 * element cells for Linked carry a navigate link, while cells for other elements do not. The tests
 * cover strings, numbers, enums, properties, elements, comments, lists, arrays and hyperlinks, and
 * also the values that are rejected.
 */
package com.quadalin.reports.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.hyperlinks.ElementHyperlink;
import com.quadalin.magicdraw.hyperlinks.Hyperlink;
import com.quadalin.magicdraw.properties.StringProperty;
import com.quadalin.reports.ContentHolder;
import com.quadalin.reports.WebReportTool;
import com.quadalin.reports.example.WebReportExample;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Classifier;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Comment;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Package;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.ParameterDirectionKind;

import java.math.BigDecimal;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TablePropertyTest {

    @TempDir
    Path out;
    private Classifier linked;
    private NamedElement plain;

    @BeforeEach
    void modelWhereOnlyOneClassHasContent() {
        WebReportTool.setOutputLocation(out.toString());
        Package model = new Package(null, "Model");
        new Project(model);
        linked = new Classifier(model, "Linked");
        plain = new NamedElement(model, "Plain");
        // Only Linked gets a page, so links to Plain or to any new element are expected to be
        // absent.
        ContentHolder.getInstance().setContents(
            new WebReportExample.ExampleContent("Class", e -> e == linked, WebReportExample.ClassPage::new));
    }

    private static String cell(Object value) {
        // Passes null as the second argument. Every value in these tests converts without it.
        return TableProperty.getCellProperty(value, null, "C").getStringValue();
    }

    @Test
    void cellsConvertEachKindOfValue() {
        // Plain text is HTML-escaped and followed by one space.
        assertEquals("a &lt;b&gt; ", cell("a <b>"));
        // Text already wrapped in html tags is kept as markup, not escaped.
        assertEquals("<html><b>x</b></html> ", cell("<html><b>x</b></html>"));
        // null gives just the trailing space.
        assertEquals(" ", cell(null));
        assertEquals("5 ", cell(5));
        assertEquals("inout ", cell(ParameterDirectionKind.INOUT));
        assertEquals("7 ", cell(new StringProperty("7")));
        assertTrue(cell(linked).contains("navigate('Class__" + linked.getID() + "')"));
        String element = cell(plain);
        // An element without a page shows its icon and name but no navigate link.
        assertTrue(element.contains("<img src='images/icon_") && element.endsWith(" Plain</div>"), element);
        assertFalse(element.contains("navigate"));
        assertTrue(cell(new NamedElement(plain, "a<b>")).endsWith(" a&lt;b&gt;</div>"), "the name is escaped for HTML");
        assertEquals("Body. ", cell(new Comment(plain, "Body.")));
        // Lists and arrays render each entry followed by " </br>".
        assertEquals("a </br>b </br>", cell(List.of("a", "b")));
        assertEquals("a </br>b </br>", cell(new Object[] {"a", "b"}));
        // Unsupported types throw, including inside a list: Integer is accepted, but BigDecimal is
        // not.
        assertThrows(RuntimeException.class, () -> cell(new Object()));
        assertThrows(RuntimeException.class, () -> cell(List.of("a", BigDecimal.ONE)));
    }

    @Test
    void hyperlinksGetIconByFileEndingAndElementLinksOnlyToContent() {
        // The icon is chosen by the file ending of the link.
        assertTrue(cell(new Hyperlink("http://h/a.xlsx")).contains("'images/excel_icon.png'"));
        assertTrue(cell(new Hyperlink("http://h/a.docx")).contains("'images/word_icon.png'"));
        assertTrue(cell(new Hyperlink("http://h/a.pptx")).contains("'images/powerpoint_icon.png'"));
        String pdf = cell(new Hyperlink("file:/c/a.pdf"));
        assertTrue(pdf.startsWith("<a href=\"file:/c/a.pdf\"") && pdf.contains("'images/pdf_icon.png'"));
        assertTrue(cell(new Hyperlink("http://h/a.html")).contains("'images/IE_icon.png'"));
        assertTrue(cell(new Hyperlink("http://h/a.zip")).contains("'images/IE_icon.png'"));
        // Endings are matched as written, so the upper-case ".PDF" falls back to the generic icon.
        assertTrue(cell(new Hyperlink("http://h/A.PDF")).contains("'images/IE_icon.png'"), "endings are case-sensitive");
        // A mailto link is returned unchanged, with no anchor and no icon.
        assertEquals("mailto:a@b", cell(new Hyperlink("mailto:a@b")));
        assertTrue(cell(new ElementHyperlink(linked)).contains("navigate('Class__" + linked.getID() + "')"));
        // An element link to something without a page renders as an empty string.
        assertEquals("", cell(new ElementHyperlink(plain)));

        String mixed = cell(List.of("text", new Hyperlink("http://h/a.pdf")));
        // A hyperlink that follows text in a list is set off by an extra break and a "Hyperlink: "
        // label.
        assertTrue(mixed.startsWith("text </br></br>Hyperlink: <a href=\"http://h/a.pdf\""), mixed);
        // The label is only added when a hyperlink actually renders, so the list yields an empty
        // string.
        assertEquals("", cell(List.of(new ElementHyperlink(plain))), "no label without a valid hyperlink");
    }
}
