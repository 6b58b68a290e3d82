package com.quadalin.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.magicreport.tools.ProjectTool;
import com.quadalin.reports.content.Content;
import com.quadalin.reports.image.ImageHelper;
import com.quadalin.reports.tree.TreeProperty;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Package;

import java.io.File;
import java.nio.file.Path;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WebReportToolTest {

    @Test
    void outputSettingsAreSharedAndDisposeClearsImageCacheAndContents(@TempDir Path out) throws Exception {
        WebReportTool.setOutputLocation(out.toString());
        WebReportTool.setIndexFileName("out/web/index.html");
        WebReportTool.setCategory("Design");
        Package model = new Package(null, "Model");
        Package pkg = new Package(model, "P");
        Project project = new Project(model);
        WebReportCreatorRegistry.addWebReportCreators("empty", () -> new WebReportToolProviderAbstract() {
            @Override
            protected TreeProperty[] createTreeProperties(Set<Element> allElements) {
                return new TreeProperty[0];
            }

            @Override
            public Content[] getContents() {
                return new Content[0];
            }
        });
        WebReportTool tool = new WebReportTool();
        tool.setProject(new ProjectTool(project));
        tool.setWebReportToolProviderCreator("empty");

        assertEquals(out.toString(), WebReportTool.getOutputLocation());
        assertEquals("index.html", WebReportTool.getIndexFileName());
        assertEquals("Design", WebReportTool.getCategory());
        assertTrue(ContentHolder.getInstance().hasContent(pkg));
        File icon = out.resolve(ImageHelper.saveElementIcon(pkg)).toFile();
        assertTrue(icon.delete());
        ImageHelper.saveElementIcon(pkg);
        assertFalse(icon.exists(), "a cached icon is not written again");

        tool.dispose();

        assertFalse(ContentHolder.getInstance().hasContent(pkg));
        ImageHelper.saveElementIcon(pkg);
        assertTrue(icon.exists(), "after dispose the icon is written anew");
    }
}
