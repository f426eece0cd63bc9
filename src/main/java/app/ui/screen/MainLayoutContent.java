package app.ui.screen;

import J.o0_2;

import N.f0_2;
import N.f1_2;
import N.r0_2;

import n.G0_2;

import androidx.compose.foundation.layout.BoxScopeInstance;

import app.importer.ImportRepository;
import app.panels.ToggleComposables;

/**
 * Lays out the screen by width: wide screens show the side panel beside the content, narrow ones
 * only the content.
 */
public final class MainLayoutContent implements k3.f_2 {
    public final boolean isWide;
    public final k3.f_2 content;
    public final H0.L topBar;
    public final H0.L bottomBar;
    public final o0.a_2 scaffoldState;
    public final f0_2 header;
    public final ImportRepository viewModel;
    public final f0_2 onNavigate;
    public final f1_2 onBack;
    public final f1_2 onSave;
    public final f1_2 onDelete;
    public final k3.e_2 onShare;
    public final f1_2 onEdit;
    public final f1_2 onRefresh;
    public final f1_2 onHelp;
    public final f1_2 onClose;
    public final f1_2 footer;

    public MainLayoutContent(boolean isWide, V.a_2 content, H0.L topBar, H0.L bottomBar, o0.a_2 scaffoldState, f0_2 header, ImportRepository importRepository, f0_2 onNavigate, f0_2 onBack, f0_2 onSave, f0_2 onDelete, k3.e_2 onShare, f0_2 onEdit, f0_2 onRefresh, f0_2 onHelp, f0_2 onClose, f0_2 footer) {
        this.isWide = isWide;
        this.content = content;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.scaffoldState = scaffoldState;
        this.header = header;
        this.viewModel = importRepository;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onEdit = onEdit;
        this.onRefresh = onRefresh;
        this.onHelp = onHelp;
        this.onClose = onClose;
        this.footer = footer;
    }

    @Override
    public final Object k(Object receiver, Object arg, Object changed) {
        y.M_2 constraintsScope = (y.M_2) receiver;
        N.r_2 composer = (N.r_2) arg;
        int changedFlags = ((Number) changed).intValue();
        // Names the receiver "it" for the null check; a null receiver fails here before any layout
        // starts.
        l3.j_2.e(constraintsScope, "it");
        if ((changedFlags & 0x11) == 16 && composer.C()) {
            composer.R();
        } else {
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Z.g_2 alignment = Z.b_2.i;
            Z.m_2 modifier = Z.m_2.b;
            boolean wide = isWide;
            k3.f_2 content = this.content;
            if (wide) {
                // Wide layout: a row with the side panel, a divider and the content.
                composer.X(241418889);
                y.T_2 rowPolicy = y.S_2.a(y.i_2.a, Z.b_2.r, composer, 0);
                int rowKey = composer.P;
                r0_2 rowLocals = composer.n();
                Z.p_2 rowModifier = Z.a_2.d(composer, modifier);
                y0.j_2.g.getClass();
                y0.n_2 nodeFactory = y0.i_2.b;
                // Nodes can only be emitted into the expected applier; any other applier aborts
                // before a node is created.
                boolean validApplier = composer.a instanceof N.e_2;
                if (!validApplier) {
                    N.s_2.O();
                    throw null;
                }
                composer.b0();
                // While inserting, a new node is created from the factory; otherwise the existing
                // node is reused and then updated.
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.k0();
                }
                y0.h setPolicy = y0.i_2.f;
                N.s_2.b0(composer, rowPolicy, setPolicy);
                y0.h setLocals = y0.i_2.e;
                N.s_2.b0(composer, rowLocals, setLocals);
                y0.h setKey = y0.i_2.i;
                // The composite key is rewritten only on insert or when the stored key differs,
                // which avoids needless updates.
                if (composer.O_3 || !l3.j_2.a(composer.M(), rowKey)) {
                    G0_2.t(rowKey, composer, rowKey, setKey);
                }
                y0.h setModifier = y0.i_2.c;
                N.s_2.b0(composer, rowModifier, setModifier);
                y.U_2 rowScope = y.U_2.a;
                // Weights 1 and 2 split the row so the side panel takes a third of the width and
                // the content two thirds.
                Z.p_2 panelWeight = G0_2.x(rowScope, modifier, 1.0F);
                w0.H_2 panelPolicy = y.m_2.e(alignment, false);
                int panelKey = composer.P;
                r0_2 panelLocals = composer.n();
                Z.p_2 panelModifier = Z.a_2.d(composer, panelWeight);
                if (!validApplier) {
                    N.s_2.O();
                    throw null;
                }
                composer.b0();
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.k0();
                }
                N.s_2.b0(composer, panelPolicy, setPolicy);
                N.s_2.b0(composer, panelLocals, setLocals);
                if (composer.O_3 || !l3.j_2.a(composer.M(), panelKey)) {
                    G0_2.t(panelKey, composer, panelKey, setKey);
                }
                N.s_2.b0(composer, panelModifier, setModifier);
                f0_2 onBack = (f0_2) this.onBack;
                f0_2 onSave = (f0_2) this.onSave;
                f0_2 onDelete = (f0_2) this.onDelete;
                f0_2 onEdit = (f0_2) this.onEdit;
                f0_2 onRefresh = (f0_2) this.onRefresh;
                f0_2 onHelp = (f0_2) this.onHelp;
                f0_2 onClose = (f0_2) this.onClose;
                f0_2 footer = (f0_2) this.footer;
                ToggleComposables.sidePanel(topBar, bottomBar, scaffoldState, header, this.viewModel, onNavigate, onBack, onSave, isWide, onDelete, onShare, onEdit, onRefresh, onHelp, onClose, footer, composer);
                // Closes the panel box; the number of s(true) calls must match the nodes opened
                // above or the group tree is corrupted.
                composer.s(true);
                // One unit wide vertical divider between panel and content.
                o0_2.d(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.b, 1), 0L, 0.0F,
                        0.0F, composer, 6, 14);
                Z.p_2 contentWeight = G0_2.x(rowScope, modifier, 2.0F);
                w0.H_2 contentPolicy = y.m_2.e(alignment, false);
                int contentKey = composer.P;
                r0_2 contentLocals = composer.n();
                Z.p_2 contentModifier = Z.a_2.d(composer, contentWeight);
                if (!validApplier) {
                    N.s_2.O();
                    throw null;
                }
                composer.b0();
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.k0();
                }
                N.s_2.b0(composer, contentPolicy, setPolicy);
                N.s_2.b0(composer, contentLocals, setLocals);
                if (composer.O_3 || !l3.j_2.a(composer.M(), contentKey)) {
                    G0_2.t(contentKey, composer, contentKey, setKey);
                }
                N.s_2.b0(composer, contentModifier, setModifier);
                content.k(boxScope, composer, 6);
                // First call closes the content box, the second closes the row, and the s(false)
                // ends the wide-layout group.
                composer.s(true);
                composer.s(true);
                composer.s(false);
            } else {
                // Narrow layout: only the content in a box.
                composer.X(241917586);
                w0.H_2 boxPolicy = y.m_2.e(alignment, false);
                int boxKey = composer.P;
                r0_2 boxLocals = composer.n();
                Z.p_2 boxModifier = Z.a_2.d(composer, modifier);
                y0.j_2.g.getClass();
                y0.n_2 nodeFactory = y0.i_2.b;
                if (!(composer.a instanceof N.e_2)) {
                    N.s_2.O();
                    throw null;
                }
                composer.b0();
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.k0();
                }
                N.s_2.b0(composer, boxPolicy, y0.i_2.f);
                N.s_2.b0(composer, boxLocals, y0.i_2.e);
                y0.h setKey = y0.i_2.i;
                if (composer.O_3 || !l3.j_2.a(composer.M(), boxKey)) {
                    G0_2.t(boxKey, composer, boxKey, setKey);
                }
                N.s_2.b0(composer, boxModifier, y0.i_2.c);
                content.k(boxScope, composer, 6);
                // Closes the box node and then the narrow-layout group.
                composer.s(true);
                composer.s(false);
            }
        }
        return Y2.m_2.a;
    }
}
