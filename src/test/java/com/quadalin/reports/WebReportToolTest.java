/*
 * Exercises the web report tool on small models: how a provider creator is picked by name, then
 * the four JSON outputs (index page, content pages, search index, navigation tree) and the static
 * settings and caches. Most tests build the example project, load every element of its first model
 * through WebReportExample.load into the per-test temporary folder, then parse the returned JSON
 * with Gson and check keys, order and values. The content holder, output location and icon cache
 * are static, so state from one test stays visible to the next; each test therefore selects its
 * own creator before reading anything.
 */
package com.quadalin.reports;

import static com.quadalin.reports.Models.named;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.magicreport.tools.ProjectTool;
import com.quadalin.reports.choosers.DiagramChooser;
import com.quadalin.reports.choosers.PackageChooser;
import com.quadalin.reports.content.Content;
import com.quadalin.reports.example.WebReportExample;
import com.quadalin.reports.image.ImageHelper;
import com.quadalin.reports.tree.DefaultTreeProperty;
import com.quadalin.reports.tree.TreeProperty;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Classifier;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Package;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WebReportToolTest {

    /**
     * JUnit gives each test a new folder; load makes it the output location, so icons and diagram
     * images land there and paths from the JSON can be resolved against it.
     */
    @TempDir
    Path out;

    /** A creator found by its class name: its provider shows diagrams only. */
    public static class DiagramsOnlyCreator implements WebReportToolProviderCreator {
        /**
         * Returns a provider with a single navigation tree, of diagrams, and no contents. This
         * lets a test see which pages diagrams and packages get when no content claims any
         * element.
         */
        @Override
        public WebReportToolProvider createWebReportToolProvider() {
            return new WebReportToolProviderAbstract() {
                @Override
                protected TreeProperty[] createTreeProperties(Set<Element> allElements) {
                    return new TreeProperty[] {
                        new DefaultTreeProperty(allElements, "Diagrams", "diagram", DiagramChooser.getInstance())};
                }

                @Override
                public Content[] getContents() {
                    // An empty array means no content accepts any element.
                    return new Content[0];
                }
            };
        }
    }

    /**
     * Registers the example creator, makes this test's folder the output location and loads every
     * element of the project's first model.
     */
    private WebReportTool load(Project project) throws Exception {
        return WebReportExample.load(project, out.toFile());
    }

    @Test
    void registeredNameWinsThenClassNameThenUnknownNameThrows() throws Exception {
        Project project = WebReportExample.buildProject();
        // A second project is created besides the one handed to the tool; the requirement lookup
        // below must still resolve in the tool's own project.
        new Project(new Package(null, "Another active project"));
        WebReportTool tool = new WebReportTool();
        tool.setProject(new ProjectTool(project));
        String className = DiagramsOnlyCreator.class.getName();
        // The same name now has both a registry entry and a loadable class, so the next call shows
        // which one is used.
        WebReportCreatorRegistry.addWebReportCreators(className, WebReportExample.ExampleProvider::new);

        // The registered ExampleProvider wins over the class name, giving three contents:
        // requirements, classes and diagrams.
        tool.setWebReportToolProviderCreator(className);
        ContentHolder holder = ContentHolder.getInstance();
        assertEquals("Requirement", holder.getContent(named(project, "Top speed")).getContentURLName(),
                     "the project-dependent provider found the requirement stereotype in the project");
        // Packages map to the package chooser even though the provider lists no package content.
        assertSame(PackageChooser.getInstance(), holder.getContent(named(project, "Structure")));
        assertEquals(3, tool.getContents().length);

        // Registering null under the name takes the entry out of use, so the next selection falls
        // back to instantiating DiagramsOnlyCreator by its class name.
        WebReportCreatorRegistry.addWebReportCreators(className, null);
        tool.setWebReportToolProviderCreator(className);
        // DiagramsOnlyCreator has no contents, so the requirement no longer has one.
        assertNull(holder.getContent(named(project, "Top speed")));
        assertSame(PackageChooser.getInstance(), holder.getContent(named(project, "Structure")));

        // A name that is neither registered nor a loadable class fails with a runtime exception.
        assertThrows(RuntimeException.class, () -> tool.setWebReportToolProviderCreator("no.such.Creator"));
    }

    @Test
    void indexPageIsTheContentDiagramOwnedByTheModelElseTheHintPage() throws Exception {
        Package model = new Package(null, "Model");
        Package pkg = new Package(model, "P");
        // A content diagram nested in a package does not count, and the class diagram under the
        // model is not a content diagram, so the index falls back to the hint page.
        new Diagram(pkg, "Nested", "Content Diagram");
        new Diagram(model, "Classes", "Class Diagram");
        WebReportTool tool = load(new Project(model));

        JsonObject hint = JsonParser.parseString(tool.getIndexPageJson()).getAsJsonObject();
        assertTrue(hint.getAsJsonArray("html_panel").get(0).getAsJsonObject().get("html").getAsString()
                       .contains("Use search to explore"));
        assertEquals(0, hint.getAsJsonArray("image_panel").size());

        // The tool was loaded before Home existed, yet the index finds it, so getIndexPageJson
        // looks the diagram up on each call.
        Diagram home = new Diagram(model, "Home", "Content Diagram");
        JsonObject index = JsonParser.parseString(tool.getIndexPageJson()).getAsJsonObject();
        assertEquals("Home", index.get("title").getAsString());
        // The image path is built as the diagrams folder, "diagram_", the prefix Diagrams, two
        // underscores, the diagram's id and ".png".
        assertEquals("diagrams/diagram_Diagrams__" + home.getID() + ".png",
                     index.getAsJsonArray("image_panel").get(0).getAsJsonObject().get("image").getAsString());
    }

    @Test
    void contentPagesHaveIdsTitlesPathsAndPanelsInTitleOrder() throws Exception {
        Project project = WebReportExample.buildProject();
        JsonObject pages = JsonParser.parseString(load(project).getContentDataJson()).getAsJsonObject();

        List<String> titles = new ArrayList<>();
        for (String id : pages.keySet()) {
            titles.add(pages.getAsJsonObject(id).get("title").getAsString());
        }
        // Pages are keyed by id, but the keys come out sorted by title, so the collected titles
        // already equal their sorted copy.
        assertEquals(titles.stream().sorted().toList(), titles);
        Element car = named(project, "Car");
        // Page ids are the content's URL name, two underscores and the element id; Car is accepted
        // by the Class content.
        JsonObject carPage = pages.getAsJsonObject("Class__" + car.getID());
        assertEquals("Car", carPage.get("title").getAsString());
        // The breadcrumb holds one div link per level, from Structure down to Car, joined by " /
        // "; the model root itself does not appear.
        assertTrue(carPage.get("path").getAsString().matches("<div.*>Structure</a></div> / <div.*>Car</a></div>"));
        JsonObject documentation = carPage.getAsJsonArray("grid_panel").get(0).getAsJsonObject();
        // Car owns no diagram, so its ClassPage has only the documentation table.
        assertFalse(documentation.get("collapsible").getAsBoolean(), "a lone panel is not collapsible");
        JsonObject drivePage = pages.getAsJsonObject("Class__" + named(project, "Drive").getID());
        // Drive owns an activity diagram, so its page has a second panel, and that image panel is
        // marked collapsible.
        assertTrue(drivePage.getAsJsonArray("image_panel").get(0).getAsJsonObject().get("collapsible").getAsBoolean());
        assertTrue(pages.has("Package__" + named(project, "Structure").getID()));
        assertTrue(pages.has("Requirement__" + named(project, "Top speed").getID()));
        // The Parts table diagram gets a page under the Diagrams prefix.
        assertTrue(pages.has("Diagrams__" + named(project, "Parts").getID()));
    }

    @Test
    void diagramsNoContentClaimsGetOwnPagesAndPackagePagesShowThem() throws Exception {
        Project project = WebReportExample.buildProject();
        WebReportTool tool = new WebReportTool();
        tool.setProject(new ProjectTool(project));
        // load is not used here, so the output location is set by hand, and loadContent is called
        // only after the creator is selected, in the same order load uses.
        WebReportTool.setOutputLocation(out.toString());
        tool.setWebReportToolProviderCreator(DiagramsOnlyCreator.class.getName());
        tool.loadContent(WebReportExample.allElements(project.getModels().get(0)));

        JsonObject pages = JsonParser.parseString(tool.getContentDataJson()).getAsJsonObject();
        Element structureDiagram = named(project, "Structure Diagram");
        // With no content accepting diagrams, each diagram still gets its own page under the
        // Diagrams prefix.
        assertTrue(pages.has("Diagrams__" + structureDiagram.getID()));
        JsonArray images = pages.getAsJsonObject("Package__" + named(project, "Structure").getID())
            .getAsJsonArray("image_panel");
        assertEquals(1, images.size(), "one image per owned diagram; the table diagram is a grid");
    }

    @Test
    void searchIndexListsElementsPerTypeAndAllWithoutPackages() throws Exception {
        Project project = WebReportExample.buildProject();
        // A classifier whose name holds markup, to check escaping in the search names.
        new Classifier(named(project, "Structure"), "Mark<b>up</b>");
        JsonObject search = JsonParser.parseString(load(project).getSearchDataJson()).getAsJsonObject();

        // One array per tree type, plus "all".
        assertEquals(Set.of("class", "requirement", "diagram", "all"), search.keySet());
        int perType = 0;
        for (String type : List.of("class", "requirement", "diagram")) {
            perType += search.getAsJsonArray(type).size();
        }
        JsonArray all = search.getAsJsonArray("all");
        // "all" has exactly as many entries as the three type arrays together.
        assertEquals(perType, all.size());
        Set<String> names = new HashSet<>();
        for (JsonElement entry : all) {
            assertFalse(entry.getAsJsonObject().get("id").getAsString().startsWith("Package__"));
            names.add(entry.getAsJsonObject().get("name").getAsString());
        }
        // Search names are the element name, HTML-escaped, then " : " and the element's kind in
        // italics; diagrams show their diagram type, such as Class Diagram.
        assertTrue(names.contains("Car : <i>Classifier</i>"));
        assertTrue(names.contains("Mark&lt;b&gt;up&lt;/b&gt; : <i>Classifier</i>"), "the name is escaped for HTML");
        assertTrue(names.contains("Structure Diagram : <i>Class Diagram</i>"));
        // Top speed is the only requirement, so it is the first entry, and its id is its page id.
        JsonObject topSpeed = search.getAsJsonArray("requirement").get(0).getAsJsonObject();
        assertEquals("Requirement__" + named(project, "Top speed").getID(), topSpeed.get("id").getAsString());
    }

    @Test
    void navigationTreeHasPanelsNodesAndIconsWrittenOnce() throws Exception {
        Project project = WebReportExample.buildProject();
        new Classifier(named(project, "Structure"), "No icon") {
            // A kind the host does not define: the stand-in gives it no icon.
        };
        JsonArray panels = JsonParser.parseString(load(project).getNavigationPanelData()).getAsJsonArray();

        // Three panels, one per tree property of ExampleProvider, in the order it lists them.
        assertEquals(3, panels.size());
        JsonObject classes = panels.get(0).getAsJsonObject();
        assertEquals("Packages and classes", classes.get("title").getAsString());
        assertEquals("class", classes.get("type").getAsString());
        JsonObject structure = classes.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Structure", structure.get("text").getAsString());
        // qtitle is the node's page id, in the same form as the content page keys.
        assertEquals("Package__" + named(project, "Structure").getID(), structure.get("qtitle").getAsString());
        assertFalse(structure.get("leaf").getAsBoolean());
        JsonObject car = structure.getAsJsonArray("children").get(0).getAsJsonObject();
        assertEquals("Car", car.get("text").getAsString());
        assertTrue(car.get("leaf").getAsBoolean());
        assertTrue(out.resolve(car.get("icon").getAsString()).toFile().isFile());
        JsonObject noIcon = structure.getAsJsonArray("children").get(3).getAsJsonObject();
        assertEquals("No icon", noIcon.get("text").getAsString());
        // The node still carries an icon path, but no file was written for a kind without an icon.
        assertFalse(out.resolve(noIcon.get("icon").getAsString()).toFile().exists());
        // saveElementIcon returns a path relative to the output folder, which is why both sides
        // are resolved against it.
        assertEquals(out.resolve(car.get("icon").getAsString()), out.resolve(ImageHelper.saveElementIcon(
            named(project, "Engine"))), "one icon per kind of element");
    }

    @Test
    void treeChildrenPutPackagesFirstThenCollationOrderWhileContentIsInCodeOrder() throws Exception {
        Package model = new Package(null, "Model");
        Package top = new Package(model, "Top");
        new Classifier(top, "alpha");
        new Classifier(top, "Zeta");
        // A sub-package whose name sorts last, to show packages still lead the children.
        new Classifier(new Package(top, "zz sub"), "Inner");
        WebReportTool tool = load(new Project(model));

        JsonObject topNode = JsonParser.parseString(tool.getNavigationPanelData()).getAsJsonArray().get(0)
            .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        List<String> children = new ArrayList<>();
        for (JsonElement child : topNode.getAsJsonArray("children")) {
            children.add(child.getAsJsonObject().get("text").getAsString());
        }
        // Packages come first, then "alpha" before "Zeta": the ordering ignores case, whereas
        // plain String order would put Z before a.
        assertEquals(List.of("zz sub", "alpha", "Zeta"), children);
        String content = tool.getContentDataJson();
        // Content pages use plain code-point order on titles, so "Zeta" (capital Z) comes before
        // "alpha" (small a).
        assertTrue(content.indexOf("\"title\": \"Zeta\"") < content.indexOf("\"title\": \"alpha\""));
    }

    @Test
    void outputSettingsAreSharedAndDisposeClearsImageCacheAndContents() throws Exception {
        // Static settings, set before load; load then sets the index file name again, to a path
        // inside the output folder.
        WebReportTool.setIndexFileName("out/web/index.html");
        WebReportTool.setCategory("Design");
        Project project = WebReportExample.buildProject();
        WebReportTool tool = load(project);
        Element structure = named(project, "Structure");

        assertEquals(out.toString(), WebReportTool.getOutputLocation());
        // The getter gives back only the file name, whichever full path was set.
        assertEquals("index.html", WebReportTool.getIndexFileName());
        // load does not touch the category, so the value set before it is kept.
        assertEquals("Design", WebReportTool.getCategory());
        assertTrue(ContentHolder.getInstance().hasContent(structure));
        File icon = out.resolve(ImageHelper.saveElementIcon(structure)).toFile();
        // Deleting the file leaves the cache entry, so the next save returns without writing.
        assertTrue(icon.delete());
        ImageHelper.saveElementIcon(structure);
        assertFalse(icon.exists(), "a cached icon is not written again");

        // dispose clears both the holder's contents and the icon cache.
        tool.dispose();

        assertFalse(ContentHolder.getInstance().hasContent(structure));
        ImageHelper.saveElementIcon(structure);
        assertTrue(icon.exists(), "after dispose the icon is written anew");
    }
}
