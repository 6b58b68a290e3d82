/*
 * Builds a small vehicle model, registers a provider that sorts elements into requirement, class
 * and diagram contents, and drives the tool as a report template would, writing index, content,
 * search and navigation JSON plus icon and diagram images to a folder. main calls buildProject and
 * then generate; the tests reuse buildProject, load and allElements directly. generate installs a
 * running generate task before load and unsets it after dispose. Order matters in load: the
 * creator is registered before it is selected, and project and output are set before loadContent,
 * which receives every element of the first model.
 */
package com.quadalin.reports.example;

import com.quadalin.diagramtable.Table;
import com.quadalin.diagramtable.columns.DiagramTableColumn;
import com.quadalin.diagramtable.columns.NumberColumn;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.hyperlinks.Hyperlink;
import com.quadalin.magicdraw.hyperlinks.HyperlinkUtils;
import com.quadalin.magicdraw.magicreport.GenerateTask;
import com.quadalin.magicdraw.magicreport.MagicReportIntegration;
import com.quadalin.magicdraw.magicreport.tools.ProjectTool;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.reports.WebReportCreatorRegistry;
import com.quadalin.reports.WebReportPlugin;
import com.quadalin.reports.WebReportTool;
import com.quadalin.reports.WebReportToolProviderAbstract;
import com.quadalin.reports.WebReportToolProviderForContentDependingOnProject;
import com.quadalin.reports.WebReportUtils;
import com.quadalin.reports.choosers.DiagramChooser;
import com.quadalin.reports.choosers.ElementChooser;
import com.quadalin.reports.choosers.StereotypedElementChooser;
import com.quadalin.reports.content.Content;
import com.quadalin.reports.content.ContentProperty;
import com.quadalin.reports.panel.Panel;
import com.quadalin.reports.requirement.RequirementContentProperty;
import com.quadalin.reports.tree.DefaultTreeProperty;
import com.quadalin.reports.tree.TreeProperty;
import com.quadalin.uml2.ext.jmi.helpers.ModelHelper;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.actions.mdbasicactions.CallBehaviorAction;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Classifier;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Comment;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Package;
import com.quadalin.uml2.ext.magicdraw.commonbehaviors.mdbasicbehaviors.Behavior;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * Plays the host's part from the command line: builds a small model with the host stand-in, then makes the calls
 * that a web report template makes and writes the JSON the web report shows. {@code args[0]} is the output folder.
 */
public final class WebReportExample {
    /** The name the example's provider creator is registered under. */
    public static final String CREATOR_NAME = "example";

    /**
     * Only static helpers and nested types; it is never instantiated.
     */
    private WebReportExample() {
    }

    /**
     * Requires args[0]; with no argument, the array access throws ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        File out = new File(args[0]);
        generate(buildProject(), out);
        System.out.println("Web report data written to " + out.getAbsolutePath());
    }

    /** A model with two packages, classes, a requirement, a class, an activity, a content and a table diagram. */
    public static Project buildProject() {
        // The model root has no owner, and the Project is built around it before any children are
        // added.
        Package model = new Package(null, "Model");
        Project project = new Project(model);
        Package structure = new Package(model, "Structure");
        Package requirements = new Package(model, "Requirements");
        // ExampleProvider finds this stereotype by the name "requirement", so renaming it here
        // would leave requirements without a content of their own.
        Stereotype requirement = new Stereotype(requirements, "requirement", null);
        Classifier car = new Classifier(structure, "Car");
        new Comment(car, "A vehicle with four wheels.");
        Classifier engine = new Classifier(structure, "Engine");
        new Comment(engine, "Moves the car.");
        HyperlinkUtils.addHyperlink(engine, new Hyperlink("http://example.com/engine.html"));
        HyperlinkUtils.addHyperlink(engine, new Hyperlink("file:/specs/engine.pdf"));
        Classifier topSpeed = new Classifier(requirements, "Top speed");
        new Comment(topSpeed, "The car reaches 180 km/h.");
        // Applying the stereotype is what makes Top speed a requirement and not a class in
        // ExampleProvider.
        StereotypesHelper.addStereotype(topSpeed, requirement);
        Behavior drive = new Behavior(structure, "Drive");
        new Comment(drive, "Takes the car somewhere.");
        new Diagram(drive, "Drive", "Activity Diagram");
        CallBehaviorAction startDriving = new CallBehaviorAction(structure, "Start driving", drive);

        // getDiagram returns the diagram's presentation element, and symbols are placed on it at
        // the given bounds.
        DiagramPresentationElement classes = project.getDiagram(new Diagram(structure, "Structure Diagram", "Class Diagram"));
        classes.addSymbol(car, new Rectangle(10, 10, 100, 50));
        classes.addSymbol(engine, new Rectangle(150, 10, 100, 50));
        classes.addSymbol(startDriving, new Rectangle(10, 100, 120, 40));
        // Overview is a content diagram owned directly by the model, so it becomes the index page.
        DiagramPresentationElement overview = project.getDiagram(new Diagram(model, "Overview", "Content Diagram"));
        overview.addSymbol(structure, new Rectangle(10, 10, 120, 60));
        overview.addSymbol(requirements, new Rectangle(150, 10, 120, 60));

        // A table diagram with a row-number column, a name column that shows icons and a
        // documentation column, with Car and Engine as rows; it appears as a grid, not an image.
        Table parts = new Table(new Diagram(structure, "Parts", "Generic Table"));
        parts.addColumn(new NumberColumn());
        DiagramTableColumn name = new DiagramTableColumn("name", "Name", e -> ((NamedElement) e).getName());
        name.setShowIcon(true);
        parts.addColumn(name);
        parts.addColumn(new DiagramTableColumn("documentation", "Documentation", ModelHelper::getComment));
        parts.addRow(car);
        parts.addRow(engine);
        return project;
    }

    /** What a web report template does: index, content, search and navigation data into the output folder. */
    public static void generate(Project project, File out) throws Exception {
        // Creates the folder and any parents first, because Files.writeString in write does not
        // create them.
        Files.createDirectories(out.toPath());
        GenerateTask task = new GenerateTask();
        // The image format is set on the running task before anything is loaded or written.
        task.setProperty("template.image.format", "png");
        MagicReportIntegration.setRunningGenerateTask(task);
        WebReportPlugin plugin = new WebReportPlugin();
        // init runs only on a supported host build; on a released build it is skipped.
        if (plugin.isSupported()) {
            plugin.init();
        }
        WebReportTool tool = load(project, out);
        write(out, "index.json", tool.getIndexPageJson());
        write(out, "content.json", tool.getContentDataJson());
        write(out, "search.json", tool.getSearchDataJson());
        write(out, "navigation.json", tool.getNavigationPanelData());
        // dispose comes after the last read, and only then is the running task unset again.
        tool.dispose();
        MagicReportIntegration.setRunningGenerateTask(null);
    }

    /** Registers the example's creator, then sets the tool up as a template does and loads all elements. */
    public static WebReportTool load(Project project, File out) throws Exception {
        // A new registration replaces any earlier entry under the same name, including a null left
        // there by a test.
        WebReportCreatorRegistry.addWebReportCreators(CREATOR_NAME, ExampleProvider::new);
        WebReportTool tool = new WebReportTool();
        tool.setProject(new ProjectTool(project));
        WebReportTool.setOutputLocation(out.getPath());
        // Passes a full path; the tool keeps only the file name.
        WebReportTool.setIndexFileName(new File(out, "index.html").getPath());
        tool.setWebReportToolProviderCreator(CREATOR_NAME);
        // loadContent runs last, after project, output location and creator are all set.
        tool.loadContent(allElements(project.getModels().get(0)));
        return tool;
    }

    private static void write(File out, String name, String json) throws IOException {
        Files.writeString(new File(out, name).toPath(), json);
    }

    /** The element and everything it owns, at any depth. */
    public static Set<Element> allElements(Element root) {
        // A LinkedHashSet keeps depth-first preorder, with each element before what it owns, e.g.
        // Model, Structure, Car and so on; an element reached twice stays at its first place.
        Set<Element> all = new LinkedHashSet<>();
        all.add(root);
        for (Element owned : root.getOwnedElement()) {
            all.addAll(allElements(owned));
        }
        return all;
    }

    /** The template author's provider: packages and classes, requirements and diagrams. */
    public static class ExampleProvider extends WebReportToolProviderAbstract
            implements WebReportToolProviderForContentDependingOnProject {
        /**
         * Both fields are set by getContents and read by createTreeProperties, so getContents must
         * run first or the trees get null contents.
         */
        private Content requirements;
        private Content classes;

        @Override
        public Content[] getContents(Project project) {
            // Collects every stereotype named "requirement" in the first model; there may be none
            // or several.
            List<Stereotype> stereotypes = new ArrayList<>();
            for (Stereotype s : WebReportUtils.filterInstances(allElements(project.getModels().get(0)), Stereotype.class)) {
                if ("requirement".equals(s.getName())) {
                    stereotypes.add(s);
                }
            }
            // The requirements content is built before the class chooser, which asks it, so a
            // stereotyped classifier goes to Requirement and not to Class.
            requirements = new ExampleContent("Requirement", new StereotypedElementChooser(stereotypes),
                                              RequirementContentProperty::new);
            // Stereotypes are Classifiers too, so they are excluded explicitly.
            classes = new ExampleContent("Class", e -> e instanceof Classifier && !(e instanceof Stereotype)
                    && !requirements.accept(e), ClassPage::new);
            return new Content[] {requirements, classes, DiagramChooser.getInstance()};
        }

        @Override
        public Content[] getContents() {
            // The no-argument form uses the application's current project.
            return getContents(Application.getInstance().getProject());
        }

        @Override
        protected TreeProperty[] createTreeProperties(Set<Element> allElements) {
            return new TreeProperty[] {
                new DefaultTreeProperty(allElements, "Packages and classes", "class", classes),
                new DefaultTreeProperty(allElements, "Requirements", "requirement", requirements),
                new DefaultTreeProperty(allElements, "Diagrams", "diagram", DiagramChooser.getInstance())};
        }
    }

    /** A content of the elements a chooser accepts, with pages the given function makes. */
    public static class ExampleContent implements Content {
        private final String name;
        private final ElementChooser chooser;
        private final Function<Element, ContentProperty> page;

        /**
         * The function is applied once per page; the chooser decides which elements the content
         * accepts.
         */
        public ExampleContent(String name, ElementChooser chooser, Function<Element, ContentProperty> page) {
            this.name = name;
            this.chooser = chooser;
            this.page = page;
        }

        @Override
        public String getHumanName() {
            return name;
        }

        @Override
        public boolean accept(Element element) {
            return chooser.accept(element);
        }

        @Override
        public ContentProperty createContentProperty(Element element) {
            return page.apply(element);
        }

        @Override
        public String getContentURLName() {
            // The same name serves as the human name and as the prefix of page ids, e.g. "Class__"
            // followed by the element id.
            return name;
        }
    }

    /** A class's page: its documentation and hyperlinks, then the diagrams it owns. */
    public static class ClassPage extends ContentProperty {
        public ClassPage(Element element) {
            super(element);
        }

        @Override
        public Panel[] getPanels() {
            // Documentation table first, then one panel per owned diagram, so Car ends with one
            // panel and Drive with two.
            List<Panel> panels = new ArrayList<>();
            panels.add(getDocumentationTable());
            panels.addAll(createDiagramsTables());
            return panels.toArray(new Panel[0]);
        }

        @Override
        public String getURLContentName() {
            // Matches the URL name that ExampleContent uses for the Class content.
            return "Class";
        }
    }
}
